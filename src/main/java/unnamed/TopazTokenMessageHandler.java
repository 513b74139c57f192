package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the topaz token. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class TopazTokenMessageHandler extends BaseWrapper<Empty, Object> {
    public final GetTopUpInfo getTopUpInfo;
    public final FragmentLauncher fragmentLauncher;

    public TopazTokenMessageHandler(GetTopUpInfo getTopUpInfo, MessageSender responder, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.getTopUpInfo = getTopUpInfo;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The Topaz token is not available on this device");
    }
}
