/*
 * Shows a dialog for an incoming alert message whose payload is present, using the alert's
 * message, title and button text, and otherwise runs a fallback callback with the original
 * message.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.Alert;
import com.elrefen.web.bridge.Message;

public final class AlertMessageHandler implements MessageHandler<Alert> {
    public final WebMessageSender alertSource;
    public final MessageDialogView dialogHost;

    public AlertMessageHandler(MessageDialogView messageDialogView, WebMessageSender webMessageSender) {
        this.alertSource = webMessageSender;
        this.dialogHost = messageDialogView;
    }

    @Override
    public void handle(Message<? extends Alert> alertMessage) {
        Optional optionalAlert = Optional.fromNullable(alertMessage.getPayload());
        Optional result;
        if (!optionalAlert.isPresent()) {
            result = Optional.empty();
        } else {
            Alert alert = (Alert) optionalAlert.value;
            String message = alert.getMessage();
            String title = alert.getTitle();
            // The button pairs the alert's button text with a callback that holds this handler and
            // the original message.
            GradientStop button = new GradientStop<>(alert.getButtonText(), new AlertButtonCallback(this, alertMessage));
            ActionDialogHost.Defaults.showDialogWithDefaults(this.dialogHost, message, title, button, null, 40);
            result = Optional.of(Unit.INSTANCE);
        }
        // Runs only when the payload was null, since the dialog branch always sets a present
        // result.
        if (!result.isPresent()) new AlertMessageCallback(0, this, alertMessage).invoke();
    }
}
