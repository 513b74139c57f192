/*
 * Builds two fixed ColorStateHolder styles, light and dark, once when the class is initialised.
 * Each style has a fill brush, a stroke brush and a three-stop gradient brush. The two styles
 * differ only in their solid colours.
 */
package unnamed;

import java.util.List;

public final class ChartStyles {
    public static final ColorStateHolder lightStyle;

    public static final ColorStateHolder darkStyle;

    static {
        ColorStateHolder light = new ColorStateHolder();
        long surfaceColor;
        // The light style uses the same lightSurface value for fill and stroke. surfaceColor keeps
        // that value so the second brush gets the identical colour.
        light.setFillBrush(new SolidColorBrush(surfaceColor = ColorPalette.lightSurface));
        light.setStrokeBrush(new SolidColorBrush(surfaceColor));
        // Both styles get stops at offsets 0, 0.3 and 1 with the same start, middle and end
        // colours. Each style gets its own stop arrays and ColorValue objects, while the Float
        // offset objects are shared between them.
        GradientStop[] darkStops = new GradientStop[3];
        GradientStop[] lightStops = new GradientStop[3];
        Float startOffset = 0.0F;
        long startColor = ColorPalette.gradientStart;
        ColorValue lightStartColor = new ColorValue(startColor);
        lightStops[0] = new GradientStop<>(startOffset, lightStartColor);
        Float middleOffset = 0.3F;
        long middleColor = ColorPalette.gradientMiddle;
        ColorValue lightMiddleColor = new ColorValue(middleColor);
        lightStops[1] = new GradientStop<>(middleOffset, lightMiddleColor);
        Float endOffset = 1.0F;
        long endColor = ColorPalette.gradientEnd;
        ColorValue lightEndColor = new ColorValue(endColor);
        lightStops[2] = new GradientStop<>(endOffset, lightEndColor);
        List lightStopList = ListFactory.listOf(lightStops);
        light.setGradientBrush(new GradientBrush(lightStopList));
        lightStyle = light;
        ColorStateHolder dark = new ColorStateHolder();
        // Unlike light, dark uses two different solid colours: darkSurface for fill and
        // darkSurfaceVariant for stroke.
        dark.setFillBrush(new SolidColorBrush(ColorPalette.darkSurface));
        dark.setStrokeBrush(new SolidColorBrush(ColorPalette.darkSurfaceVariant));
        ColorValue darkStartColor = new ColorValue(startColor);
        darkStops[0] = new GradientStop<>(startOffset, darkStartColor);
        ColorValue darkMiddleColor = new ColorValue(middleColor);
        darkStops[1] = new GradientStop<>(middleOffset, darkMiddleColor);
        ColorValue darkEndColor = new ColorValue(endColor);
        darkStops[2] = new GradientStop<>(endOffset, darkEndColor);
        List darkStopList = ListFactory.listOf(darkStops);
        dark.setGradientBrush(new GradientBrush(darkStopList));
        darkStyle = dark;
    }
}
