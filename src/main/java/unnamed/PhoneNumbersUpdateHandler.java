package unnamed;

import com.elrefen.web.bridge.UpdatePhoneNumbersDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for phone numbers update. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class PhoneNumbersUpdateHandler extends BaseWrapper<UpdatePhoneNumbersDTO, Object> {
    public final ContactsPermissions permissionPreferences;
    public final LaunchGalleryHandlerAdapter updateContactAdapter;
    public final FragmentLauncher fragmentLauncher;

    public PhoneNumbersUpdateHandler(MessageSender responder, ContactsPermissions permissionPreferences, LaunchGalleryHandlerAdapter updateContactAdapter, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.permissionPreferences = permissionPreferences;
        this.updateContactAdapter = updateContactAdapter;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<UpdatePhoneNumbersDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Phone numbers update is not available on this device");
    }
}
