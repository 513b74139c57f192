/*
 * Passes each value it receives in onComplete, unchanged, to the complete method of the Deferred
 * it was built with.
 */
package unnamed;

import com.elrefen.deferred.Deferred;

public final class DeferredValueListener implements Callback<Object> {
    public final Deferred deferred;

    @Override
    public final void onComplete(Object value) {
        this.deferred.complete(value);
    }

    public DeferredValueListener(Deferred deferred) {
        this.deferred = deferred;
    }
}
