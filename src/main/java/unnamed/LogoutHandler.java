package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for logout. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class LogoutHandler extends BaseWrapper<Empty, Object> {
    public final StartCall startCall;
    public final HasLoggedAccountInvoker callFeatureFlags;

    public LogoutHandler(MessageSender responder, StartCall startCall, HasLoggedAccountInvoker callFeatureFlags) {
        super(responder);
        this.startCall = startCall;
        this.callFeatureFlags = callFeatureFlags;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Logout is not available on this device");
    }
}
