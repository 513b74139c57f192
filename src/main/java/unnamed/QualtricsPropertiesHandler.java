package unnamed;

import com.elrefen.web.bridge.SetQualtricsPropertiesDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for survey properties. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class QualtricsPropertiesHandler extends BaseWrapper<SetQualtricsPropertiesDTO, Object> {
    public final FragmentLauncher fragmentLauncher;
    public final GetPaymentStatus getPaymentStatus;

    public QualtricsPropertiesHandler(MessageSender responder, FragmentLauncher fragmentLauncher, GetPaymentStatus getPaymentStatus) {
        super(responder);
        this.fragmentLauncher = fragmentLauncher;
        this.getPaymentStatus = getPaymentStatus;
    }

    @Override
    public Message<?> createResponse(Message<SetQualtricsPropertiesDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Survey properties is not available on this device");
    }
}
