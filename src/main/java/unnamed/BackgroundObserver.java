package unnamed;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lifecycle observer that runs the action every time the owner stops (the app goes to the
 * background), the counterpart of OnStartCallback.
 */
public final class BackgroundObserver implements LifecycleObserverDefaults {
    public final Function0<?> action;

    public BackgroundObserver(Function0<?> function0) {
        this.action = function0;
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        this.action.invoke();
    }
}
