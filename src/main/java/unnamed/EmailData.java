package unnamed;

/**
 * An email a web page asks the app to compose: subject, recipient, body, and the file attached
 * to it (where to fetch it and the name it is sent under).
 */
public final class EmailData {
    public final String subject;
    public final String recipient;
    public final String body;
    public final String attachmentUrl;
    public final String attachmentName;

    public EmailData(String subject, String recipient, String body, String attachmentUrl, String attachmentName) {
        this.subject = subject;
        this.recipient = recipient;
        this.body = body;
        this.attachmentUrl = attachmentUrl;
        this.attachmentName = attachmentName;
    }
}
