package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the unseen badge. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class UnseenBadgeHandler extends BaseWrapper<Empty, Object> {
    public final HideKeyboard hideKeyboard;

    public UnseenBadgeHandler(MessageSender responder, HideKeyboard hideKeyboard) {
        super(responder);
        this.hideKeyboard = hideKeyboard;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The unseen badge is not available on this device");
    }
}
