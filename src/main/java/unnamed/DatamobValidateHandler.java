package unnamed;

import com.elrefen.web.bridge.ValidateDatamobRequirementsResponseDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for datamob validation. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class DatamobValidateHandler extends BaseWrapper<ValidateDatamobRequirementsResponseDTO, Object> {
    public final ResolveDeepLink resolveDeepLink;

    public DatamobValidateHandler(MessageSender responder, ResolveDeepLink resolveDeepLink) {
        super(responder);
        this.resolveDeepLink = resolveDeepLink;
    }

    @Override
    public Message<?> createResponse(Message<ValidateDatamobRequirementsResponseDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Datamob validation is not available on this device");
    }
}
