package unnamed;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

/**
 * A task posted on a handler with a delay that ends early when the end-loading event arrives: its
 * {@link #consumer} listens on the notifier, and either way {@link #onCleared} runs once. The web
 * presenter uses it for the loading timeout and for a delayed page load.
 */
public final class ViewModelHolder {
    public final ValueNotifier notifier;
    public final Handler handler;
    public final Function0 onCleared;
    public final Runnable task;
    public final ResultConsumer2 consumer;
    public boolean running;
    /** Set when the posted task ran because the end-loading event did not come in time. */
    public boolean hasTimedOut;

    public ViewModelHolder(ValueNotifier notifier, Handler handler, Function0 onCleared, Runnable task) {
        this.notifier = notifier;
        this.handler = handler;
        this.onCleared = onCleared;
        this.task = task;
        this.consumer = new ResultConsumer2(this);
    }

    /**
     * Stops listening and removes the posted task, if it is still waiting.
     */
    public void cancel() {
        notifier.removeListener(consumer);
        handler.removeCallbacks(task);
        running = false;
        hasTimedOut = false;
    }

    /**
     * Same as {@link #cancel()}; called when the end-loading event has arrived.
     */
    public void clear() {
        cancel();
    }
}
