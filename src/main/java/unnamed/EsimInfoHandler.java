package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for esim info. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class EsimInfoHandler extends BaseWrapper<Empty, Object> {
    public final SimpleQuery appVersionQuery;
    public final FragmentLauncher fragmentLauncher;

    public EsimInfoHandler(MessageSender responder, SimpleQuery appVersionQuery, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.appVersionQuery = appVersionQuery;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "eSIM info is not available on this device");
    }
}
