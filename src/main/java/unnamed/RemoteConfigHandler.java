package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for remote config. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class RemoteConfigHandler extends BaseWrapper<Empty, Object> {
    public final RequestReview requestReview;

    public RemoteConfigHandler(MessageSender responder, RequestReview requestReview) {
        super(responder);
        this.requestReview = requestReview;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Remote config is not available on this device");
    }
}
