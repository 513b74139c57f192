/*
 * Handles a Confirm message by showing a dialog built from the payload's message, title and button
 * labels. Each button pairs its label with an action object constructed from this handler and the
 * message.
 */
package unnamed;

import com.elrefen.web.bridge.Confirm;
import com.elrefen.web.bridge.Message;

public final class ConfirmMessageHandler implements MessageHandler<Confirm> {
    public final MessageDialogView confirmDialog;
    public final WebMessageSender resultSender;

    public ConfirmMessageHandler(MessageDialogView confirmDialogView,
                                 WebMessageSender resultSender) {
        this.confirmDialog = confirmDialogView;
        this.resultSender = resultSender;
    }

    @Override
    public final void handle(Message<? extends Confirm> message) {
        Object payloadValue = message.getPayload();
        // The dialog is shown only when a payload is present. Otherwise
        // InvalidConfirmPayloadAction runs.
        if (payloadValue != null) {
            Confirm payload = (Confirm) payloadValue;
            String messageText = payload.getMessage();
            String title = payload.getTitle();
            GradientStop acceptButton = new GradientStop<>(payload.getAcceptText(), new ConfirmAcceptAction(this, message));
            GradientStop cancelButton = new GradientStop<>(payload.getCancelText(), new ConfirmCancelAction(this, message));
            Boolean destructive = payload.getDestructive();
            // A missing destructive flag counts as false.
            boolean isDestructive = destructive != null ? destructive.booleanValue() : false;
            confirmDialog.showDialog(messageText, title, acceptButton, cancelButton, false, isDestructive);
        }
        // This repeats the null test, so for each message exactly one of the dialog or the
        // invalid-payload action runs.
        if (payloadValue == null) new InvalidConfirmPayloadAction(this, message).invoke();
    }
}
