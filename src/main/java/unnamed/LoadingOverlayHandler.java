package unnamed;

import com.elrefen.messenger.ui.fragment.WebNavigationFragment;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.LoadingOverlayConfigDTO;
import com.elrefen.web.bridge.Message;

/**
 * Shows the web screen's loading overlay. Only the page's timeout is kept, in the fragment's
 * overlay config as the time to expect the page loaded (nothing in this build reads it: the
 * overlay screen runs on its defaults). A request while the overlay is already showing is
 * answered with CONFLICT.
 */
public final class LoadingOverlayHandler extends BaseWrapper<LoadingOverlayConfigDTO, Object> {
    public final WebNavigationFragment fragment;

    public LoadingOverlayHandler(MessageSender responder, WebNavigationFragment fragment) {
        super(responder);
        this.fragment = fragment;
    }

    @Override
    public Message<?> createResponse(Message<LoadingOverlayConfigDTO> message) {
        LoadingOverlayConfigDTO config = message.getPayload();
        Long timeoutMs = config != null ? config.getTimeoutMs() : null;
        LoadingOverlayWebConfig overlayConfig = new LoadingOverlayWebConfig(Boolean.TRUE, null, null, null, null, null, timeoutMs, null);
        if (!fragment.showLoadingOverlay(overlayConfig)) {
            return message.createErrorResponse(ErrorType.CONFLICT, "Loading overlay already showing");
        }
        return message.withPayload(null);
    }
}
