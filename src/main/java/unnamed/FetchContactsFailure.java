/*
 * Answers a fetch-contacts request whose contact lookup failed: the handler's responder sends back
 * an error response built from the original message.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Replies to a fetch-contacts request whose lookup failed with an INTERNAL_ERROR response.
 */
public final class FetchContactsFailure implements ResultCallback<Object> {
    public final FetchContactsHandler handler;
    public final Message<?> message;

    public FetchContactsFailure(FetchContactsHandler handler, Message<?> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onResult(Object failure) {
        // The failure value is not read, so every failure gets the same INTERNAL_ERROR reply.
        handler.responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Error matching contacts"));
    }
}
