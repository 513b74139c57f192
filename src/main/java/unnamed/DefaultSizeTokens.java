/*
 * Holds one shared SizeTokens instance, built once from fixed values.
 */
package unnamed;

public final class DefaultSizeTokens {
    public static final SizeTokens sizes;

    static {
        float f = 8;
        sizes = new SizeTokens(50, 999, 4, 2, f, 24, 24, 24, f, 16, f, f, f);
    }
}
