/*
 * Exposes one shared AbstractEncoderDecoder subclass instance through INSTANCE.
 */
package unnamed;

public final class DefaultProviderHolder extends AbstractEncoderDecoder {
    public static final DefaultProviderHolder INSTANCE = new DefaultProviderHolder();
}
