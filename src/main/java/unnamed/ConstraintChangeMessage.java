/*
 * Job-queue message of type CONSTRAINT_CHANGE carrying one flag.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class ConstraintChangeMessage extends QueueMessage {
   public boolean constraintChanged;

   public ConstraintChangeMessage() {
      super(Type.CONSTRAINT_CHANGE);
   }

   @Override
   public final void onRecycled() {
      // Recycling clears the flag so that a reused message starts out false.
      this.constraintChanged = false;
   }
}
