package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.FeedbackMessage;
import com.elrefen.web.bridge.FeedbackMessageResponse;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;

/**
 * Shows the feedback message the page sends in a dialog; a CRITICAL message is shown as
 * destructive. The page is answered when the user presses the button, with the button's text as
 * the action. A message without a payload is answered with NOT_FOUND.
 */
public final class MessageDialogHandler extends BaseWrapper<FeedbackMessage, Object> {
    public final MessageDialogView dialogView;

    public MessageDialogHandler(MessageDialogView dialogView, MessageSender responder) {
        super(responder);
        this.dialogView = dialogView;
    }

    @Override
    public void handle(Message<? extends FeedbackMessage> message) {
        FeedbackMessage feedback = message.getPayload();
        if (feedback == null) {
            responder.sendMessage(message.createErrorResponse(ErrorType.NOT_FOUND, "Feedback message not found"));
            return;
        }
        String buttonText = feedback.getButtonText() != null ? feedback.getButtonText() : "OK";
        GradientStop<String, kotlin.jvm.functions.Function0<Unit>> button = new GradientStop<>(buttonText, () -> {
            responder.sendMessage(message.withPayload(new FeedbackMessageResponse(buttonText)));
            return Unit.INSTANCE;
        });
        dialogView.showDialog(feedback.getMessage(), null, button, null, true, "CRITICAL".equals(feedback.getType()));
    }
}
