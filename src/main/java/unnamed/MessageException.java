/*
 * Exception whose message must be non-null, checked before the superclass receives it.
 */
package unnamed;

public final class MessageException extends BaseException {

    public MessageException(String message) {
        Checks.checkParameter(message, "message");
        super(message);
    }
}
