package unnamed;

import com.elrefen.web.bridge.Alert;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when an alert request came without a payload: answers it with a BAD_REQUEST error. kind is
 * the variant the generated caller picks; 0 is the only one it uses.
 */
public final class AlertMessageCallback implements Function0<Unit> {
    public final int kind;
    public final AlertMessageHandler handler;
    public final Message<? extends Alert> message;

    public AlertMessageCallback(int kind, AlertMessageHandler handler, Message<? extends Alert> message) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        handler.alertSource.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload"));
        return Unit.INSTANCE;
    }
}
