package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;

/**
 * Lifecycle observer that runs the action every time the owner stops: the counterpart of
 * OnStartCallback, registered next to it on the process lifecycle.
 */
public final class LazyLoader implements LifecycleObserverDefaults {
    public final Function0<?> action;

    public LazyLoader(Function0<?> action) {
        this.action = action;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        NullChecks.checkParameter(owner, "owner");
        this.action.invoke();
    }
}
