/*
 * A job-queue message of type CANCEL_RESULT_CALLBACK that has no state, so recycling it does
 * nothing.
 */
package unnamed;

import com.birbit.android.jobqueue.messaging.Type;

public final class CancelResultCallbackMessage extends QueueMessage {
   public CancelResultCallbackMessage() {
      super(Type.CANCEL_RESULT_CALLBACK);
   }

   @Override
   public final void onRecycled() {
   }
}
