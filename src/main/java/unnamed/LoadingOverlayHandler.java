package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.LoadingOverlayConfigDTO;
import com.elrefen.web.bridge.Message;

/**
 * Shows the web screen's loading overlay. The page's settings (descriptions, animations, timeout)
 * go to the overlay logic that the overlay screen reads, unless an overlay is already showing: a
 * request then is answered with CONFLICT.
 */
public final class LoadingOverlayHandler extends BaseWrapper<LoadingOverlayConfigDTO, Object> {
    public final WebNavigationFragment fragment;

    public LoadingOverlayHandler(MessageSender responder, WebNavigationFragment fragment) {
        super(responder);
        this.fragment = fragment;
    }

    @Override
    public Message<?> createResponse(Message<LoadingOverlayConfigDTO> message) {
        LoadingOverlayWebConfig overlayConfig = new LoadingOverlayWebConfig(Boolean.TRUE, null, null, null, null, null, null, null);
        if (!fragment.showLoadingOverlay(overlayConfig)) {
            return message.createErrorResponse(ErrorType.CONFLICT, "Loading overlay already showing");
        }
        fragment.webNavigationPresenter.getShowLoadingOverlayLogic().getValue().useSettings(message.getPayload());
        return message.withPayload(null);
    }
}
