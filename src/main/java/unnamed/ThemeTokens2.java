/*
 * Maps fifteen role names to theme tokens. Five roles (secondary, onSecondary, tertiary,
 * onTertiary and background) use MediumAlias, and the other ten use Regular. All are set once
 * during class initialization.
 */
package unnamed;

public final class ThemeTokens2 {
    public static final ThemeToken primary = ThemeToken.Regular;
    public static final ThemeToken onPrimary;
    public static final ThemeToken secondary;
    public static final ThemeToken onSecondary;
    public static final ThemeToken tertiary;
    public static final ThemeToken onTertiary;
    public static final ThemeToken surface;
    public static final ThemeToken onSurface;
    public static final ThemeToken background;
    public static final ThemeToken onBackground;
    public static final ThemeToken error;
    public static final ThemeToken onError;
    public static final ThemeToken outline;
    public static final ThemeToken surfaceVariant;
    public static final ThemeToken scrim;

    static {
        // The static block reads primary, which works because primary's initializer sits above it
        // in the source; moving the block above that field would break this read.
        ThemeToken fontWeight = primary;
        onPrimary = fontWeight;
        ThemeToken fontWeight2 = ThemeToken.MediumAlias;
        secondary = fontWeight2;
        onSecondary = fontWeight2;
        tertiary = fontWeight2;
        onTertiary = fontWeight2;
        surface = fontWeight;
        onSurface = fontWeight;
        background = fontWeight2;
        onBackground = fontWeight;
        error = fontWeight;
        onError = fontWeight;
        outline = fontWeight;
        surfaceVariant = fontWeight;
        scrim = fontWeight;
    }
}
