/*
 * Runs PushBL's non-authenticated push activation and then always clears the owner's in-progress
 * flag, even when activation throws.
 */
package unnamed;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

public final class SyncTaskRunnable implements Runnable {

   public final PushBL owner;

   public SyncTaskRunnable(final PushBL owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      final PushBL owner = this.owner;
      try {
         owner.getClass();
         owner.activateNonAuthenticatedPush();
      } finally {
         owner.getNonAuthenticatedPushInProgress().set(false);
      }
   }

}
