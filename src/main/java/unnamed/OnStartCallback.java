/*
 * Lifecycle observer that runs the given action each time onStart is called with a non-null owner;
 * a null owner throws before the action runs.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class OnStartCallback implements LifecycleObserverDefaults {
    public final Function0<?> action;

    public OnStartCallback(Function0<?> function0) {
        this.action = function0;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.action.invoke();
    }
}
