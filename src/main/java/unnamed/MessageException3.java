/*
 * A MessageException subtype that only forwards its message string to the parent constructor.
 */
package unnamed;

public final class MessageException3 extends MessageException {
    public MessageException3(String str) {
        super(str);
    }
}
