package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Whether the app is in the foreground now: the process lifecycle has reached STARTED.
 */
public final class IsAppInForeground {

    public final boolean invoke() {
        return ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }
}
