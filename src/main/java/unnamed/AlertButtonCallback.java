package unnamed;

import com.elrefen.web.bridge.Alert;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Button of the page's alert dialog: answers the request once the user has closed the alert.
 */
public final class AlertButtonCallback implements Function0<Unit> {
    public final AlertMessageHandler handler;
    public final Message<? extends Alert> message;

    public AlertButtonCallback(AlertMessageHandler handler, Message<? extends Alert> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        handler.alertSource.sendMessage(message.withPayload(null));
        return Unit.INSTANCE;
    }
}
