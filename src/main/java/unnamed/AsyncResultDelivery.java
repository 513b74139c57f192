/*
 * Holds a callback and the result captured when it was built, and passes that result to the
 * callback when run on the handler's thread.
 */
package unnamed;

public final class AsyncResultDelivery implements Runnable {
    public final ResultConsumer callback;
    public final Object result;

    public AsyncResultDelivery(ResultConsumer callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        this.callback.accept(this.result);
    }
}
