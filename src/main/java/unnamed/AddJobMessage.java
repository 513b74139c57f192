/*
 * An ADD_JOB queue message carrying one cancelable job, which onRecycled clears so the recycled
 * message keeps no reference to it.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

import com.elrefen.commons.concurrent.CancelableJob;

public final class AddJobMessage extends QueueMessage {
    public CancelableJob executor;

    public AddJobMessage() {
        super(Type.ADD_JOB);
    }

    @Override
    public final void onRecycled() {
        executor = null;
    }
}
