/*
 * Static tokens for each button style and state, all drawn from three w83 constants: j, k and i.
 */
package unnamed;

public final class ThemeTokens {
    public static final w83 primaryButton;
    public static final w83 primaryButtonPressed;
    public static final w83 secondaryButton;
    public static final w83 secondaryButtonPressed;
    public static final w83 tertiaryButton;
    public static final w83 tertiaryButtonPressed;
    public static final w83 iconButton;
    public static final w83 iconButtonPressed;
    public static final w83 surfaceLabel;
    public static final w83 surfaceLabelPressed;
    public static final w83 outlineButton;
    public static final w83 outlineButtonPressed;
    public static final w83 ghostButton;
    public static final w83 ghostButtonPressed;
    public static final w83 dangerButton;

    static {
        // The primary style uses j in both states.
        w83 fontWeight = w83.j;
        primaryButton = fontWeight;
        primaryButtonPressed = fontWeight;
        // The secondary and tertiary styles use k in both states. The surface label uses k
        // normally and i when pressed.
        w83 fontWeight2 = w83.k;
        secondaryButton = fontWeight2;
        secondaryButtonPressed = fontWeight2;
        w83 fontWeight3 = fontWeight2;
        tertiaryButton = fontWeight3;
        tertiaryButtonPressed = fontWeight3;
        // The icon, outline, ghost and danger styles all use i. The fontWeight3 to fontWeight7
        // locals only alias k or i and add no new values.
        w83 fontWeight4 = w83.i;
        iconButton = fontWeight4;
        iconButtonPressed = fontWeight4;
        w83 fontWeight5 = fontWeight3;
        surfaceLabel = fontWeight5;
        surfaceLabelPressed = fontWeight4;
        w83 fontWeight6 = fontWeight4;
        outlineButton = fontWeight6;
        outlineButtonPressed = fontWeight6;
        w83 fontWeight7 = fontWeight6;
        ghostButton = fontWeight7;
        ghostButtonPressed = fontWeight7;
        dangerButton = fontWeight7;
    }
}
