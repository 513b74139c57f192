/*
 * Queue message of type CANCEL that holds no fields, so recycling has nothing to reset.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class CancelJob extends QueueMessage {
    public CancelJob() {
        super(Type.CANCEL);
    }

    @Override
    public final void onRecycled() {
    }
}
