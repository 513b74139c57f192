package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for phone numbers. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class PhoneNumbersFetchHandler extends BaseWrapper<Empty, Object> {
    public final ContactsPermissions permissionPreferences;
    public final AddContactAdapter addContactAdapter;
    public final FragmentLauncher fragmentLauncher;

    public PhoneNumbersFetchHandler(MessageSender responder, ContactsPermissions permissionPreferences, AddContactAdapter addContactAdapter, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.permissionPreferences = permissionPreferences;
        this.addContactAdapter = addContactAdapter;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Phone numbers is not available on this device");
    }
}
