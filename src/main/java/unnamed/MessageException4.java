/*
 * Exception carrying only a message, passed unchanged to MessageExceptionBase.
 */
package unnamed;

public final class MessageException4 extends MessageExceptionBase {
    public MessageException4(String str) {
        super(str);
    }
}
