package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.SetQualtricsPropertiesDTO;

/**
 * Hands the survey properties the page sets (text and number properties, and the keys of its
 * date-and-time properties) to the survey client, and answers empty once it took them. A
 * message without properties is a bad request; a client error is answered with its message.
 */
public final class QualtricsPropertiesHandler implements MessageHandler<SetQualtricsPropertiesDTO> {
    public final MessageSender responder;
    public final QualtricsClient client;

    public QualtricsPropertiesHandler(MessageSender responder, QualtricsClient client) {
        this.responder = responder;
        this.client = client;
    }

    @Override
    public void handle(Message<? extends SetQualtricsPropertiesDTO> message) {
        SetQualtricsPropertiesDTO properties = message.getPayload();
        if (properties == null) {
            responder.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing message payload"));
            return;
        }
        ResultWrapper<ErrorDetail, Object> result = client.requestSurveyData(properties.getStringProperties(),
                properties.getNumberProperties(), properties.getDateTimePropertyKeys());
        if (result instanceof ResultWrapper.ResultError) {
            ErrorDetail error = ((ResultWrapper.ResultError<ErrorDetail>) result).value;
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, error.getMessage()));
            return;
        }
        responder.sendMessage(message.withPayload(null));
    }
}
