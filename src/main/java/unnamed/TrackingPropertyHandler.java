package unnamed;

import com.elrefen.web.bridge.SetTrackingPropertyRequestDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for tracking properties. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class TrackingPropertyHandler extends BaseWrapper<SetTrackingPropertyRequestDTO, Object> {
    public final PhoneLineSubscriptionChecker sessionAdapter;
    public final Logout logout;

    public TrackingPropertyHandler(MessageSender responder, PhoneLineSubscriptionChecker sessionAdapter, Logout logout) {
        super(responder);
        this.sessionAdapter = sessionAdapter;
        this.logout = logout;
    }

    @Override
    public Message<?> createResponse(Message<SetTrackingPropertyRequestDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Tracking properties is not available on this device");
    }
}
