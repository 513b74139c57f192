package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the loading overlay. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class HideLoadingOverlayHandler extends BaseWrapper<Empty, Object> {
    public final WebNavigationFragment fragment;
    public final FragmentLauncher fragmentLauncher;

    public HideLoadingOverlayHandler(MessageSender responder, WebNavigationFragment fragment, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.fragment = fragment;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The loading overlay is not available on this device");
    }
}
