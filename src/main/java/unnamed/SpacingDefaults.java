/*
 * Shared SizeTokens instance built from one fixed set of thirteen size values.
 */
package unnamed;

public final class SpacingDefaults {
    public static final SizeTokens spacing = new SizeTokens(50, 999, 4, 4, 16, 24, 24, 24, 12, 16, 8, 16, 8);
}
