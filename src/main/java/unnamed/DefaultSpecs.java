/*
 * Exposes one shared SizeTokens instance built from fixed constructor values.
 */
package unnamed;

public final class DefaultSpecs {
    public static final SizeTokens defaultSpec = new SizeTokens(50, 0.0f, 32, 0.0f, 0.0f, 24.0f, 24.0f, 24.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
}
