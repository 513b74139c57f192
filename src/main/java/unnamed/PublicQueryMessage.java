package unnamed;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.messaging.Type;

/**
 * Message that is reused from a pool. onRecycled must restore the same defaults as the constructor,
 * with index -1 meaning unset.
 */
public final class PublicQueryMessage extends QueueMessage {
    public JobManager.IntQueryFuture callback;
    public int index;

    public PublicQueryMessage() {
        super(Type.PUBLIC_QUERY);
        this.index = -1;
    }

    @Override
    public final void onRecycled() {
        this.callback = null;
        this.index = -1;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PublicQuery[");
        sb.append(this.index);
        sb.append("]");
        return sb.toString();
    }
}
