/*
 * Adapts a token callback into a bridge reply: when invoked with an access-token string, it wraps
 * the token in an AccessTokenDTO, attaches it as the payload of the captured request message, and
 * sends the result through the handler's WebMessageSender.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.AccessTokenDTO;
import com.elrefen.web.bridge.Message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lambda from {@link AccessTokenMessageHandler#handleMessage(Message)}
 */
public final class AccessTokenCallback implements Function1 {
    public final AccessTokenMessageHandler bridge;
    public final Message message;

    public AccessTokenCallback(AccessTokenMessageHandler accessTokenMessageHandler, Message message) {
        bridge = accessTokenMessageHandler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object str) {
        String accessToken = (String) str;
        // A null token throws here, so nothing is sent for it.
        Intrinsics.checkNotNullParameter(accessToken, "it");
        WebMessageSender webMessageSender = bridge.sender;
        // The reply is built from the original request message, only with its payload replaced by
        // the token.
        Message response = message.withPayload(new AccessTokenDTO(accessToken));
        webMessageSender.sendMessage(response);

        return Unit.INSTANCE;
    }
}
