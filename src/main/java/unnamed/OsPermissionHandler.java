package unnamed;

import com.elrefen.web.bridge.OsNotificationStatusDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for os permission status. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class OsPermissionHandler extends BaseWrapper<OsNotificationStatusDTO, Object> {
    public final EnableNotifications enableNotifications;
    public final ContactsPermissions permissionPreferences;

    public OsPermissionHandler(MessageSender responder, EnableNotifications enableNotifications, ContactsPermissions permissionPreferences) {
        super(responder);
        this.enableNotifications = enableNotifications;
        this.permissionPreferences = permissionPreferences;
    }

    @Override
    public Message<?> createResponse(Message<OsNotificationStatusDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "OS permission status is not available on this device");
    }
}
