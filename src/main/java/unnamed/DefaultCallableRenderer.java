/*
 * A shared singleton of AbstractEncoderDecoder that adds no members beyond INSTANCE.
 */
package unnamed;

public final class DefaultCallableRenderer extends AbstractEncoderDecoder {
    public static final DefaultCallableRenderer INSTANCE = new DefaultCallableRenderer();
}
