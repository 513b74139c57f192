package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for the line selector. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class LineSelectorHandler extends BaseWrapper<Empty, Object> {
    public final CallInteractor callInteractor;
    public final FragmentLauncher fragmentLauncher;

    public LineSelectorHandler(MessageSender responder, CallInteractor callInteractor, FragmentLauncher fragmentLauncher) {
        super(responder);
        this.callInteractor = callInteractor;
        this.fragmentLauncher = fragmentLauncher;
    }

    @Override
    public Message<?> createResponse(Message<Empty> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "The line selector is not available on this device");
    }
}
