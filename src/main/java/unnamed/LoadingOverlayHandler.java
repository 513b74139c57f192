package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.bridge.LoadingOverlayConfigDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the loading overlay. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class LoadingOverlayHandler extends BaseWrapper<LoadingOverlayConfigDTO, Object> {
    public final WebNavigationFragment fragment;

    public LoadingOverlayHandler(MessageSender responder, WebNavigationFragment fragment) {
        super(responder);
        this.fragment = fragment;
    }

    @Override
    public Message<?> createResponse(Message<LoadingOverlayConfigDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The loading overlay is not available on this device");
    }
}
