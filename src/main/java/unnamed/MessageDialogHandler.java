package unnamed;

import com.elrefen.web.bridge.FeedbackMessage;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for feedback messages. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class MessageDialogHandler extends BaseWrapper<FeedbackMessage, Object> {
    public final MessageDialogView dialogView;

    public MessageDialogHandler(MessageDialogView dialogView, MessageSender responder) {
        super(responder);
        this.dialogView = dialogView;
    }

    @Override
    public Message<?> createResponse(Message<FeedbackMessage> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Feedback messages is not available on this device");
    }
}
