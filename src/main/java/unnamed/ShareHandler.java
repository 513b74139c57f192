package unnamed;

import com.elrefen.web.bridge.Share;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for sharing. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class ShareHandler extends BaseWrapper<Share, Object> {
    public final ApiService openUrlCommand;

    public ShareHandler(MessageSender responder, ApiService openUrlCommand) {
        super(responder);
        this.openUrlCommand = openUrlCommand;
    }

    @Override
    public Message<?> createResponse(Message<Share> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Sharing is not available on this device");
    }
}
