/*
 * Runs a block in a coroutine tied to a fragment's view lifecycle, restarting it each time that
 * lifecycle reaches CREATED.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentLifecycleLauncher {
    public final Fragment fragment;

    public FragmentLifecycleLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    public final kotlinx.coroutines.Job launchInViewLifecycle(Function2 function2) {
        kotlinx.coroutines.Job f;
        // Throws IllegalStateException when the fragment has no view, so call this only while its
        // view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // The block is cancelled when the lifecycle drops below CREATED, and the returned job ends
        // with the view's lifecycleScope.
        f = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getLifecycleScope(viewLifecycleOwner), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> androidx.lifecycle.LifecycleKt.repeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED, function2, continuation));
        return f;
    }
}
