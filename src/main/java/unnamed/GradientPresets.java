/*
 * Builds two color presets once when the class loads. Both use the same three-stop primary
 * gradient. In defaultGradient the secondary and tertiary slots hold one shared palette color. In
 * alternateGradient they hold two separate palette colors.
 */
package unnamed;

public final class GradientPresets {
    /**
     * Both presets are static singletons configured through setters, so a change made through
     * these references shows for every user.
     */
    public static final ColorStateHolder defaultGradient;
    public static final ColorStateHolder alternateGradient;

    static {
        ColorStateHolder defaultGradient$Builder = new ColorStateHolder();
        long primary = ColorPalette.defaultBrushColor;
        // The same primary value is wrapped in two separate SolidColorBrush objects, one for the
        // tertiary slot and one for the secondary slot.
        defaultGradient$Builder.setTertiary(new SolidColorBrush(primary));
        defaultGradient$Builder.setSecondary(new SolidColorBrush(primary));
        // Stop positions are fractions of the gradient length: 0 at the start, 0.3 at the middle
        // color and 1 at the end.
        GradientStop<Float, ColorValue> startStop = new GradientStop((float) 0, new ColorValue(ColorPalette.gradientStartColor));
        GradientStop<Float, ColorValue> middleStop = new GradientStop((float) 0.3f, new ColorValue(ColorPalette.gradientMiddleColor));
        GradientStop<Float, ColorValue> endStop = new GradientStop((float) 1, new ColorValue(ColorPalette.gradientEndColor));
        // The stops are passed in order start, middle, end, matching their rising positions.
        defaultGradient$Builder.setPrimary(new GradientShaderBuilder(d31.m(new GradientStop[]{startStop, middleStop, endStop})));
        defaultGradient = defaultGradient$Builder;
        ColorStateHolder alternateGradient$Builder = new ColorStateHolder();
        alternateGradient$Builder.setSecondary(new SolidColorBrush(ColorPalette.alternateSecondaryColor));
        alternateGradient$Builder.setTertiary(new SolidColorBrush(ColorPalette.alternateTertiaryColor));
        // The alternate preset builds its own stop objects, but their positions and colors equal
        // those of the default preset.
        GradientStop<Float, ColorValue> alternateStartStop = new GradientStop((float) 0, new ColorValue(ColorPalette.gradientStartColor));
        GradientStop<Float, ColorValue> alternateMiddleStop = new GradientStop((float) 0.3f, new ColorValue(ColorPalette.gradientMiddleColor));
        GradientStop<Float, ColorValue> alternateEndStop = new GradientStop((float) 1, new ColorValue(ColorPalette.gradientEndColor));
        alternateGradient$Builder.setPrimary(new GradientShaderBuilder(d31.m(new GradientStop[]{alternateStartStop, alternateMiddleStop, alternateEndStop})));
        alternateGradient = alternateGradient$Builder;
    }
}
