package unnamed;

import com.elrefen.web.bridge.HighlightTab;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for tab highlighting. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class HighlightTabHandler extends BaseWrapper<HighlightTab, Object> {
    public final ExternalBrowserLauncher externalBrowserLauncher;
    public final FragmentLauncher fragmentLauncher;

    public HighlightTabHandler(ExternalBrowserLauncher externalBrowserLauncher, MessageSender responder, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.externalBrowserLauncher = externalBrowserLauncher;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<HighlightTab> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Tab highlighting is not available on this device");
    }
}
