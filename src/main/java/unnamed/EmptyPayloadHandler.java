/*
 * Builds an error response from the incoming message, with type BAD_REQUEST and description
 * NO_PAYLOAD, and sends it through the handler's deferred factory.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Answers a fetch message that came without a payload with BAD_REQUEST.
 */
public final class EmptyPayloadHandler implements Runnable {
    /**
     * Only its deferredFactory is used, to send the reply.
     */
    public final FetchMessageHandler handler;
    public final Message message;

    public EmptyPayloadHandler(FetchMessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void run() {
        handler.deferredFactory.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
    }
}
