package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetTopazTokenResponseDTO;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page's request for the Topaz token with the token the Topaz SDK holds. Without a
 * token (the SDK not started or not configured) the page gets UNAUTHORIZED; a failing SDK call is
 * an internal error.
 */
public final class TopazTokenMessageHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final GetTopazToken getTopazToken;

    public TopazTokenMessageHandler(MessageSender responder, GetTopazToken getTopazToken) {
        this.responder = responder;
        this.getTopazToken = getTopazToken;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        String token;
        try {
            token = getTopazToken.invoke();
        } catch (Exception e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Invalid token response given by Topaz SDK"));
            return;
        }
        if (token == null || token.isEmpty()) {
            responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "Topaz SDK has no token"));
            return;
        }
        responder.sendMessage(message.withPayload(new GetTopazTokenResponseDTO(token)));
    }
}
