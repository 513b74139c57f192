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
    public final void handle(Message<Confirm> message) {
        Optional wrappedPayload = NullableWrapper.wrapOptional(message.payload);
        Object payloadValue = wrappedPayload.value;
        // The dialog is shown only when a payload is present. Otherwise
        // InvalidConfirmPayloadAction runs through ifNotPresent.
        if (payloadValue != null) {
            Confirm payload = (Confirm) payloadValue;
            String messageText = payload.message;
            String title = payload.title;
            GradientStop acceptButton = new GradientStop<>(payload.acceptText, new ConfirmAcceptAction(this, message));
            GradientStop cancelButton = new GradientStop<>(payload.cancelText, new ConfirmCancelAction(this, message));
            Boolean destructive = payload.destructive;
            // A missing destructive flag counts as false.
            boolean isDestructive = destructive != null ? destructive.booleanValue() : false;
            confirmDialog.showMessage(messageText, title, acceptButton, cancelButton, false, isDestructive);
        }
        wrappedPayload.ifNotPresent(new InvalidConfirmPayloadAction(this, message));
    }
}
