package unnamed;

import com.birbit.android.jobqueue.callback.CallbackManager;

/**
 * Body of the job manager's callback thread: delivers what the manager reports to the registered
 * callbacks, and ends once a second passes with nothing to deliver and nobody waiting.
 */
public final class CallbackRunnable implements Runnable {
    public final CallbackManager callbacks;

    public CallbackRunnable(CallbackManager callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        try {
            while (true) {
                if (callbacks.deliverNext(1000L) || callbacks.pendingCount.get() > 0) {
                    continue;
                }
                callbacks.started.set(false);
                // A waiter that came in meanwhile saw the thread running: keep serving it.
                if (callbacks.pendingCount.get() == 0 || !callbacks.started.compareAndSet(false, true)) {
                    return;
                }
            }
        } catch (InterruptedException e) {
            callbacks.started.set(false);
        }
    }
}
