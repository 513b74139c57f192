/*
 * Builds two static color presets when the class loads. The light preset uses one surface color
 * for both its primary and secondary brushes. The dark preset uses two distinct dark surface
 * colors. Both share the same three-stop gradient colors and offsets.
 */
package unnamed;

import java.util.List;

public final class ThemePresets {
    public static final ColorStateHolder lightTheme;
    public static final ColorStateHolder darkTheme;

    static {
        ColorStateHolder light = new ColorStateHolder();
        long surface;
        // The assignment inside the argument reads Palette.surface once, so the secondary brush
        // reuses the same value.
        light.setPrimary(new SolidBrush(surface = Palette.surface));
        light.setSecondary(new SolidBrush(surface));
        // Each theme gets its own array, so each GradientBrush receives its own list and
        // ColorValue objects even though the colors match.
        GradientStop[] darkStops = new GradientStop[3];
        GradientStop[] lightStops = new GradientStop[3];
        Float start = 0.0F;
        long startColor = Palette.gradientStart;
        ColorValue lightStart = new ColorValue(startColor);
        // Stop offsets ascend 0.0, 0.3, 1.0, which puts the middle color nearer the start of the
        // gradient.
        lightStops[0] = new GradientStop<>(start, lightStart);
        Float middle = 0.3F;
        long middleColor = Palette.gradientMiddle;
        ColorValue lightMiddle = new ColorValue(middleColor);
        lightStops[1] = new GradientStop<>(middle, lightMiddle);
        Float end = 1.0F;
        long endColor = Palette.gradientEnd;
        ColorValue lightEnd = new ColorValue(endColor);
        lightStops[2] = new GradientStop<>(end, lightEnd);
        List lightStopList = ListUtils.listOf(lightStops);
        light.setGradient(new GradientBrush(lightStopList));
        lightTheme = light;
        ColorStateHolder dark = new ColorStateHolder();
        dark.setPrimary(new SolidBrush(Palette.darkSurface));
        dark.setSecondary(new SolidBrush(Palette.darkSurfaceVariant));
        ColorValue darkStart = new ColorValue(startColor);
        // The Float offsets and color longs are shared between the two themes; only the ColorValue
        // wrappers and stops are new objects.
        darkStops[0] = new GradientStop<>(start, darkStart);
        ColorValue darkMiddle = new ColorValue(middleColor);
        darkStops[1] = new GradientStop<>(middle, darkMiddle);
        ColorValue darkEnd = new ColorValue(endColor);
        darkStops[2] = new GradientStop<>(end, darkEnd);
        List darkStopList = ListUtils.listOf(darkStops);
        dark.setGradient(new GradientBrush(darkStopList));
        darkTheme = dark;
    }
}
