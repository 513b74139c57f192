/*
 * Disposes by asking the owner's handler to remove the stored callback; dispose itself never runs
 * the callback.
 */
package unnamed;

public final class CallbackDisposable implements Disposable3 {
    public final CallbackHost owner;
    public final Runnable callback;

    public CallbackDisposable(CallbackHost owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        Runnable callback = this.callback;
        owner.handler.removeCallbacks(callback);
    }
}
