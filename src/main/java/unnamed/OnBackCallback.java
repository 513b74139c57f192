package unnamed;

import android.window.BackEvent;
import kotlin.Unit;

import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * A handler for back presses and back gestures.
 */
public abstract class OnBackCallback {

    /**
     * Thread-safe list so handles can be added or removed while others iterate over it.
     */
    public final CopyOnWriteArrayList<CancelHandle> cancellables = new CopyOnWriteArrayList<>();
    public boolean enabled;
    /**
     * Null means no listener is told about enabled changes.
     */
    public CallbackReference cancelCallback;

    public OnBackCallback(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Called when the back button is pressed.
     */
    public abstract void onBackPressed();

    /** Called when the back gesture/button is in progress. */
    public void onBackProgressed(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * Called when a back gesture/button is started.
     */
    public void onBackStarted(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
    }

    /**
     * Called when the back gesture is cancelled.
     */
    public void onCancelled() {
    }

    /** Sets whether this callback is enabled and notifies the change callback, if any. */
    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        CallbackReference function = this.cancelCallback;
        if (function != null) {
            ((Function0<Unit>) function).invoke();
        }
    }

}
