package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for datamob unregistration. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class DatamobUnregisterHandler extends BaseWrapper<Empty, Object> {
    public final FragmentLauncher fragmentLauncher;
    public final CanOpenDeepLink canOpenDeepLink;

    public DatamobUnregisterHandler(MessageSender responder, FragmentLauncher fragmentLauncher, CanOpenDeepLink canOpenDeepLink) {
        super(responder);
        this.fragmentLauncher = fragmentLauncher;
        this.canOpenDeepLink = canOpenDeepLink;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Datamob unregistration is not available on this device");
    }
}
