/*
 * Runs a page load task on the calling thread, then posts its result to the handler's thread,
 * where a delivery runnable passes it to the callback.
 */
package unnamed;

import android.os.Handler;

public final class AsyncCallRunner<T> implements Runnable {
    public PageLoadTask callable;
    public ResultConsumer callback;
    public Handler handler;

    // A failed call is delivered as a null result.
    @Override
    public final void run() {
        Object result = null;
        try {
            result = this.callable.call();
        } catch (Exception unused) {
        }
        ResultConsumer callback = this.callback;
        this.handler.post(new AsyncResultDelivery(callback, result));
    }
}
