package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the profile image. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class ProfileImageHandler extends BaseWrapper<Empty, Object> {
    public final UploadFile uploadFile;

    public ProfileImageHandler(MessageSender responder, UploadFile uploadFile) {
        super(responder);
        this.uploadFile = uploadFile;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The profile image is not available on this device");
    }
}
