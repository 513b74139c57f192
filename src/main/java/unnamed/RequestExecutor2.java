/*
 * Launches coroutine blocks tied to the activity's lifecycle. Each launch runs in that lifecycle's
 * coroutine scope with an empty context and default start, and the block is wrapped in
 * LifecycleLaunchBlock with the CREATED state.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class RequestExecutor2 implements LauncherScope {
    public final SplashFinishedState activity;

    public RequestExecutor2(SplashFinishedState splashFinishedState) {
        Intrinsics.checkNotNullParameter(splashFinishedState, "activity");
        this.activity = splashFinishedState;
    }

    @Override
    public final kotlinx.coroutines.Job launch(Function2 function2) {
        // The lifecycle is fetched on each call rather than cached at construction.
        Lifecycle lifecycleRegistry = this.activity.getLifecycle();
        Lifecycle.State state = Lifecycle.State.CREATED;
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(lifecycleRegistry), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LifecycleLaunchBlock(lifecycleRegistry, state, function2, null));
    }
}
