package unnamed;

import com.elrefen.web.bridge.RegisterDatamobUserRequestDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for datamob registration. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class DatamobRegisterHandler extends BaseWrapper<RegisterDatamobUserRequestDTO, Object> {
    public final FragmentLauncher fragmentLauncher;
    public final OpenDeepLink openDeepLink;

    public DatamobRegisterHandler(FragmentLauncher fragmentLauncher, OpenDeepLink openDeepLink, MessageSender responder) {
        super(responder);
        this.fragmentLauncher = fragmentLauncher;
        this.openDeepLink = openDeepLink;
    }

    @Override
    public Message<?> createResponse(Message<RegisterDatamobUserRequestDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Datamob registration is not available on this device");
    }
}
