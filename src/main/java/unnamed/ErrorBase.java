package unnamed;

/**
 * Base of the errors the renderer builder throws: an unchecked exception carrying a message.
 */
public class ErrorBase extends RuntimeException {
    public ErrorBase(String message) {
        super(message);
    }
}
