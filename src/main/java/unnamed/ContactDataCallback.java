package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda from {@link WebBridgeMessageReceiver#onMessageReceived(String)}: once the contacts
 * permission is answered, a granted one hands the message to its handler and a refused one answers
 * the page with UNAUTHORIZED.
 */
public final class ContactDataCallback implements Function1<Boolean, Unit> {
    public final WebBridgeMessageReceiver receiver;
    public final MessageHandler handler;
    public final Message message;

    public ContactDataCallback(WebBridgeMessageReceiver receiver, MessageHandler handler, Message message) {
        this.receiver = receiver;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke(Boolean granted) {
        if (granted) {
            try {
                handler.handle(message);
            } catch (Exception e) {
                String errorMessage = e.getMessage();
                receiver.responseSender.send(message.createErrorResponse(ErrorType.INTERNAL_ERROR,
                        errorMessage != null ? errorMessage : "Unexpected error processing the message"));
            }
        } else {
            receiver.responseSender.send(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Permission not granted"));
        }
        return Unit.INSTANCE;
    }
}
