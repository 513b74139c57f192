/*
 * Holds a single shared SizeTokens built from fixed values when the class loads.
 */
package unnamed;

public final class DefaultDimens {
    public static final SizeTokens defaults;

    static {
        defaults = new SizeTokens(50, 999, 4, 4, 16, 24, 24, 0, 12, 16, 8, 16, 8);
    }

}
