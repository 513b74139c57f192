package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Answers the page's token request with the renewed token, as {@link AccessTokenCallback} does.
 */
public final class TokenRefreshedCallback implements ResultCallback<Object> {
    public final AccessTokenMessageHandler handler;
    public final Message message;

    public TokenRefreshedCallback(AccessTokenMessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onResult(Object token) {
        new AccessTokenCallback(handler, message).invoke(token);
    }
}
