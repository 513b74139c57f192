package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page's token request with INTERNAL_ERROR when no new token could be had.
 */
public final class TokenRefreshFailedCallback implements ResultCallback<Object> {
    public final AccessTokenMessageHandler handler;
    public final Message message;

    public TokenRefreshFailedCallback(AccessTokenMessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onResult(Object failure) {
        handler.sender.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Can't get new token"));
    }
}
