/*
 * An AccountRefreshEvent subtype that only passes its message to the superclass.
 */
package unnamed;

public final class MessageException2 extends AccountRefreshEvent {
    public MessageException2(String str) {
        super(str);
    }
}
