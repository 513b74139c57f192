/*
 * Runnable whose every run calls w on the held deferred with the NoValue singleton.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final com.elrefen.deferred.i deferred;

    public DeferredRunnable(com.elrefen.deferred.i deferred) {
        this.deferred = deferred;
    }

    @Override
    public void run() {
        this.deferred.w(NoValue.INSTANCE);
    }
}
