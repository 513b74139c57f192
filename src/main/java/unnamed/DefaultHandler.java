/*
 * Shared singleton of an ErrorPayload subclass that adds no members.
 */
package unnamed;

public final class DefaultHandler extends ErrorPayload {

    public static final DefaultHandler INSTANCE = new DefaultHandler();
}
