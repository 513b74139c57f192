/*
 * Base class for an action run against a tracking event that can notify one optional callback,
 * which receives the action itself. invokeCallback does nothing when no callback is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class TrackableAction {
    public Function1<? super TrackableAction, Unit> callback;

    public abstract void execute(TrackingEvent trackingEvent);

    public Function1<TrackableAction, Unit> getCallback() {
        // Unchecked cast from the wildcard field type.
        return (Function1<TrackableAction, Unit>) this.callback;
    }

    public final void invokeCallback() {
        Function1<TrackableAction, Unit> callback = getCallback();
        if (callback != null) {
            callback.invoke(this);
        }
    }

    /**
     * An ActionCallback is stored in the Function1 field, so it must be a Function1.
     */
    public void setCallback(ActionCallback callback) {
        this.callback = callback;
    }
}
