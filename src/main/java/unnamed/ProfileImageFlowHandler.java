package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the profile image flow. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class ProfileImageFlowHandler extends BaseWrapper<Empty, Object> {
    public final BackupInteractor backupInteractor;

    public ProfileImageFlowHandler(MessageSender responder, BackupInteractor backupInteractor) {
        super(responder);
        this.backupInteractor = backupInteractor;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The profile image flow is not available on this device");
    }
}
