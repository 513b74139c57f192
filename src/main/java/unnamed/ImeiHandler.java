package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for imei. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class ImeiHandler extends BaseWrapper<Empty, Object> {
    public final ShareFile shareFile;
    public final FragmentLauncher fragmentLauncher;

    public ImeiHandler(MessageSender responder, ShareFile shareFile, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.shareFile = shareFile;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "IMEI is not available on this device");
    }
}
