/*
 * Exposes one shared InputEventHandler instance; the class adds no members to
 * AbstractEncoderDecoder.
 */
package unnamed;

public final class InputEventHandler extends AbstractEncoderDecoder {
    public static final InputEventHandler INSTANCE = new InputEventHandler();
}
