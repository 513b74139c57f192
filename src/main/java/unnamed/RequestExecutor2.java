package unnamed;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function2;

public final class RequestExecutor2 implements LauncherScope {
    public final SplashFinishedState activity;

    public RequestExecutor2(SplashFinishedState splashFinishedState) {
        Intrinsics.f(splashFinishedState, "activity");
        this.activity = splashFinishedState;
    }

    @Override
    public final CancellableJob launch(Function2 function2) {
        androidx.lifecycle.m lifecycleRegistry = this.activity.lifecycleRegistry;
        Lifecycle.State state = Lifecycle.State.CREATED;
        return WithContextKt.startCoroutineWithDefaults(androidx.lifecycle.l.a(lifecycleRegistry), null, null, new LifecycleLaunchBlock(lifecycleRegistry, state, function2, null), 3);
    }
}
