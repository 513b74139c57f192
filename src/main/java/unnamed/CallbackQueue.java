/*
 * Delivers job error notifications through a message queue named jq_callback, which runs on the
 * given scheduler and takes its messages from the shared factory. Posting depends on callbackCount
 * rather than on the listeners list, so notifyError does nothing until that counter is above zero.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.MessageFactory;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class CallbackQueue {
    public final AtomicInteger callbackCount = new AtomicInteger(0);
    public final AtomicBoolean active = new AtomicBoolean(false);
    public final Scheduler scheduler;
    public final MessageQueue callbackQueue;
    public final CopyOnWriteArrayList<JobCallback> listeners;
    public final MessageFactory messaging;

    public CallbackQueue(DefaultScheduler scheduler, MessageFactory jobQueueMessages) {
        this.scheduler = scheduler;
        this.callbackQueue = new MessageQueue(scheduler, jobQueueMessages, "jq_callback");
        this.listeners = new CopyOnWriteArrayList<>();
        this.messaging = jobQueueMessages;
    }

    /**
     * Reads only the atomic counter, so the listeners list has no effect here: a positive count
     * with an empty list still returns true.
     */
    public final boolean hasListeners() {
        return this.callbackCount.get() > 0;
    }

    public final void notifyError(QueuedJob record, boolean willRetry, Throwable throwable) {
        if (hasListeners()) {
            // The message comes from the shared message factory rather than being constructed, and
            // gets what 3, the job record, whether the job retries and the throwable.
            CallbackMessage msg = this.messaging.obtain(CallbackMessage.class);
            msg.what = 3;
            msg.job = record;
            msg.willRetry = willRetry;
            msg.throwable = throwable;
            this.callbackQueue.post(msg);
        }
    }
}
