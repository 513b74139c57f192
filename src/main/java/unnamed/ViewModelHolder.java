package unnamed;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A task posted on a handler that is given up early when an event arrives on the notifier: then
 * onCleared runs instead of the task. The caller registers consumer on the notifier, posts task and
 * sets running.
 */
public final class ViewModelHolder {
    public final ValueNotifier<Unit> notifier;
    public final Handler handler;
    public final Function0<Unit> onCleared;
    public final Runnable task;
    public final ResultConsumer2 consumer;
    public boolean running;

    public ViewModelHolder(ValueNotifier<Unit> notifier, Handler handler, Function0<Unit> onCleared, Runnable task) {
        this.notifier = notifier;
        this.handler = handler;
        this.onCleared = onCleared;
        this.task = task;
        this.consumer = new ResultConsumer2(this);
    }

    /** Stops waiting: the posted task is dropped and the notifier's events are no longer heard. */
    public void cancel() {
        clear();
    }

    public void clear() {
        handler.removeCallbacks(task);
        notifier.removeListener(consumer);
        running = false;
    }
}
