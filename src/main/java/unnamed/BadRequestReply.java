/*
 * Runnable that answers a bridge message with an error. When run, it builds a BAD_REQUEST response
 * with the NO_PAYLOAD description from that message and sends it through the handler's
 * deferredFactory.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

public final class BadRequestReply implements Runnable {

    public final FetchMessageHandler handler;
    public final Message message;

    public BadRequestReply(FetchMessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        this.handler.deferredFactory.sendMessage(this.message
                .createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
    }
}
