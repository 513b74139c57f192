/*
 * Holds one shared SizeTokens instance, built from fixed values when the class loads.
 */
package unnamed;

public final class SpacingDefaults2  {

    public static final SizeTokens defaults;

    static {
        defaults = new SizeTokens(50, 999, 32, 2, 16, 24, 24, 24, 12, 16, 8, 16, 8);
    }
}
