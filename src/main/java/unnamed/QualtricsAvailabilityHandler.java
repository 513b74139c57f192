package unnamed;

import com.elrefen.web.bridge.IsQualtricsInterceptAvailableForUserDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for survey intercepts. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class QualtricsAvailabilityHandler extends BaseWrapper<IsQualtricsInterceptAvailableForUserDTO, Object> {
    public final FragmentLauncher fragmentLauncher;
    public final GetPaymentMethods getPaymentMethods;

    public QualtricsAvailabilityHandler(MessageSender responder, FragmentLauncher fragmentLauncher, GetPaymentMethods getPaymentMethods) {
        super(responder);
        this.fragmentLauncher = fragmentLauncher;
        this.getPaymentMethods = getPaymentMethods;
    }

    @Override
    public Message<?> createResponse(Message<IsQualtricsInterceptAvailableForUserDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Survey intercepts is not available on this device");
    }
}
