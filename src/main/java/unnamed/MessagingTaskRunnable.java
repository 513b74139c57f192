/*
 * Runnable that does one of two things, chosen by variant. Variant 0 passes a FirebaseMessaging
 * target to FirebaseMessaging.c. Any other variant reads the listeners of a PlayerHost target's
 * ListenerRegistry. A target of the wrong type for its variant fails the cast at run time.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskRunnable implements Runnable {

    public final int variant;

    public final Object target;

    public MessagingTaskRunnable(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                FirebaseMessaging.c((FirebaseMessaging) this.target);
                return;
            default:
                for (PlayerEventListener listener : ((ListenerRegistry) ((PlayerHost) this.target).registry).listeners()) {
                    // the listeners are only walked through; nothing is dispatched to them
                }
                return;
        }
    }
}
