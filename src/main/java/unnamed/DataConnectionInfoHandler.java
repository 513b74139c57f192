package unnamed;

import com.elrefen.web.WebNavigationPermissionHandler;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for data connection info. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class DataConnectionInfoHandler extends BaseWrapper<Empty, Object> {
    public final GetLineInfo getLineInfo;
    public final FragmentLauncher fragmentLauncher;
    public final WebNavigationPermissionHandler permissionHandler;

    public DataConnectionInfoHandler(MessageSender responder, GetLineInfo getLineInfo, FragmentLauncher fragmentLauncher, WebNavigationPermissionHandler permissionHandler) {
        super(responder);
        this.getLineInfo = getLineInfo;
        this.fragmentLauncher = fragmentLauncher;
        this.permissionHandler = permissionHandler;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Data connection info is not available on this device");
    }
}
