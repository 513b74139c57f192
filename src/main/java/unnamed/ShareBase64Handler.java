package unnamed;

import com.elrefen.web.bridge.ShareBase64;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for sharing a base64 file. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class ShareBase64Handler extends BaseWrapper<ShareBase64, Object> {
    public final OpenInternalUrlCommand openInternalUrlCommand;

    public ShareBase64Handler(MessageSender responder, OpenInternalUrlCommand openInternalUrlCommand) {
        super(responder);
        this.openInternalUrlCommand = openInternalUrlCommand;
    }

    @Override
    public Message<?> createResponse(Message<ShareBase64> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Sharing a base64 file is not available on this device");
    }
}
