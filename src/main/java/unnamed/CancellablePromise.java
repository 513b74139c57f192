package unnamed;

import android.os.Handler;

/**
 * The pending result of a dispatched job. Result callbacks run on the handler's thread once the job
 * has finished; after cancel no callback runs.
 */
public final class CancellablePromise {
    private final Handler handler;
    private final java.util.List<ResultCallback<Object>> callbacks = new java.util.ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private Object result;

    public CancellablePromise(Handler handler) {
        this.handler = handler;
    }

    public synchronized void cancel() {
        cancelled = true;
        callbacks.clear();
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    /**
     * A callback added after the job finished is still called, with the same result.
     */
    public CancellablePromise onResult(ResultCallback<Object> callback) {
        boolean finished;
        synchronized (this) {
            if (cancelled) {
                return this;
            }
            finished = done;
            if (!finished) {
                callbacks.add(callback);
            }
        }
        if (finished) {
            handler.post(() -> deliver(callback));
        }
        return this;
    }

    void resolve(Object value) {
        java.util.List<ResultCallback<Object>> pending;
        synchronized (this) {
            if (cancelled || done) {
                return;
            }
            done = true;
            result = value;
            pending = new java.util.ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (ResultCallback<Object> callback : pending) {
            handler.post(() -> deliver(callback));
        }
    }

    private void deliver(ResultCallback<Object> callback) {
        if (!isCancelled()) {
            callback.onResult(result);
        }
    }
}
