/*
 * Reports how a feedback snackbar was dismissed by sending a FeedbackMessageResponse through the
 * owning handler's response sender. The response is built with withPayload on the original
 * message, so it answers that message.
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
        // Four dismissal events map to reason strings. Any other event code, such as a swipe,
        // leaves reason null, and the response is still sent with that null.
        switch (n) {
            case DISMISS_EVENT_CONSECUTIVE: {
                reason = "CONSECUTIVE";
                break;
            }
            case DISMISS_EVENT_MANUAL: {
                reason = "DISMISS";
                break;
            }
            case DISMISS_EVENT_TIMEOUT: {
                reason = "TIMEOUT";
                break;
            }
            case DISMISS_EVENT_ACTION: {
                reason = "BUTTON";
                break;
            }
        }
        this.owner.getResponseSender().send(this.message.withPayload(new FeedbackMessageResponse(reason)));
    }
}
