package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Answers a bridge request whose job needs a service this build does not have (the profile image's
 * flow, the Datamob SDK's user removal, the line selector, the survey intercept's display):
 * the page gets NOT_FOUND
 * naming the request, as for any other unsupported request, so it is never left waiting.
 */
public final class UnsupportedBridgeRequestHandler implements MessageHandler<Object> {
    public final MessageSender responder;
    public final String request;

    public UnsupportedBridgeRequestHandler(MessageSender responder, String request) {
        this.responder = responder;
        this.request = request;
    }

    @Override
    public void handle(Message<? extends Object> message) {
        responder.sendMessage(message.createErrorResponse(ErrorType.NOT_FOUND, "Unsupported request " + request));
    }
}
