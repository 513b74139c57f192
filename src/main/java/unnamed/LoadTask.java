/*
 * Runs a push resubscription check for a list of items and reactivates push with a token handler
 * only when the check says it is needed.
 */
package unnamed;

import com.elrefen.messenger.notifications.fcm.domain.PushBL;

import java.util.List;

public final class LoadTask implements Runnable {
    public final PushBL manager;
    public final List items;

    public LoadTask(PushBL manager, List items) {
        this.manager = manager;
        this.items = items;
    }

    @Override
    public final void run() {
        PushBL processor = this.manager;
        List batch = this.items;
        try {
            if (processor.needsResubscription(batch)) {
                processor.activatePushWithCallback(batch, new NotificationTokenHandler(processor));
            }
        } finally {
            // The in-progress flag is cleared even if the check or the activation throws, so it
            // does not stay set after a failure.
            processor.getAuthenticatedPushInProgress().set(false);
        }
    }
}
