/*
 * Answers a web bridge feedback message once its snackbar is dismissed, sending back a response
 * that names the dismissal reason.
 */
package unnamed;

import com.google.android.material.snackbar.Snackbar;
import com.elrefen.web.bridge.FeedbackMessage;
import com.elrefen.web.bridge.FeedbackMessageResponse;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.messagehandlers.FeedbackMessageMessageHandler;

public final class FeedbackSnackbarCallback extends Snackbar.Callback {
    public final Message<FeedbackMessage> message;
    public final FeedbackMessageMessageHandler owner;

    public FeedbackSnackbarCallback(final FeedbackMessageMessageHandler owner, final Message<FeedbackMessage> message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public final void onDismissed(final Snackbar snackbar0, final int n) {
        String reason = null;
        // Codes follow Snackbar's dismiss events: 1 action, 2 timeout, 3 manual, 4 consecutive.
        // Code 0 (swipe) and any other code fall through with a null reason.
        switch (n) {
            case 4: {
                reason = "CONSECUTIVE";
                break;
            }
            case 3: {
                reason = "DISMISS";
                break;
            }
            case 2: {
                reason = "TIMEOUT";
                break;
            }
            case 1: {
                reason = "BUTTON";
                break;
            }
        }
        // The response is built from the original message with the reason as payload and sent
        // through the handler's response sender.
        this.owner.getResponseSender().send(this.message.withPayload(new FeedbackMessageResponse(reason)));
    }
}
