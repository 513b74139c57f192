package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

/**
 * A message of the job queue: its kind, and the next message while it waits in a queue.
 */
public abstract class QueueMessage {
    public final Type type;
    public QueueMessage next;

    public QueueMessage(Type type) {
        this.type = type;
    }

    /** Clears what the message holds once it has been handled. */
    public abstract void onRecycled();
}
