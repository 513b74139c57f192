/*
 * An ErrorBase subclass that only passes its message string to the parent constructor.
 */
package unnamed;

public final class MessageError extends ErrorBase {
    public MessageError(String str) {
        super(str);
    }
}
