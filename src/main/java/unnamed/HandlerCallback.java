package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Runs for a bridge handler when it has no work to launch; kind 1 answers a sheet message that
 * came without a payload with a BAD_REQUEST / NO_PAYLOAD error.
 */
public final class HandlerCallback implements Runnable {
    public final int kind;
    public final Object handler;
    public final Message<?> message;

    public HandlerCallback(int kind, Object handler, Message<?> message) {
        this.kind = kind;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        SheetMessageHandler sheetHandler = (SheetMessageHandler) this.handler;
        sheetHandler.responder.sendMessage(this.message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
    }
}
