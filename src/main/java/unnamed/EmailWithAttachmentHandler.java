/*
 * Answers web-bridge messages that carry an EmailWithAttachment. When a payload is present, it
 * copies the fields into EmailData, sends them through the ApiService, and replies with the same
 * message holding a null payload. When there is no payload, it replies with a BAD_REQUEST /
 * NO_PAYLOAD error.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.elrefen.web.bridge.EmailWithAttachment;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import kotlin.jvm.internal.Intrinsics;

public final class EmailWithAttachmentHandler extends BaseWrapper<EmailWithAttachment, Object> {
    public final ApiService emailSender;

    public EmailWithAttachmentHandler(WebMessageSender webMessageSender, ApiService apiService) {
        super(webMessageSender);
        this.emailSender = apiService;
    }

    @Override
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public final Message<?> createResponse(Message<EmailWithAttachment> message) {
        // This is the package's own Optional, read through its EMPTY constant and value field.
        Optional payload = Optional.ofNullable(message.getPayload());
        Optional map;
        if (!payload.isPresent()) {
            map = Optional.EMPTY;
        } else {
            EmailWithAttachment email = (EmailWithAttachment) payload.value;
            Intrinsics.checkNotNull(email);
            String recipient = email.getRecipient();
            String subject = email.getSubject();
            String body = email.getBody();
            String attachment = email.getUrl();
            String attachmentName = email.getFileName();
            // EmailData takes the subject before the recipient, so the argument order here must
            // match its constructor.
            EmailData emailData = new EmailData(subject, recipient, body, attachment, attachmentName);
            this.emailSender.sendEmail(emailData);
            // If withPayload returns null, map is empty and the error response below is
            // returned even though the email was sent.
            map = Optional.ofNullable(message.withPayload(null));
        }
        Intrinsics.checkNotNullExpressionValue(map, "map(...)");
        // The error response is built on every call and is replaced only when map holds a value.
        Object createErrorResponse = message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD);
        Object value = map.value;
        if (value != null) {
            createErrorResponse = value;
        }
        return (Message) createErrorResponse;
    }
}
