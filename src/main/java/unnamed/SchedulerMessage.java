package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

/**
 * A job-queue message of type SCHEDULER. It holds no state, so recycling does nothing.
 */
public final class SchedulerMessage extends QueueMessage {
   public SchedulerMessage() {
      super(Type.SCHEDULER);
   }

   @Override
   public final void onRecycled() {
   }
}
