/*
 * Builds two static colour-state presets once, when the class loads. primaryGradient uses gradient
 * shaders in all three slots: an accent gradient with stops at 0, 0.64 and 1 for secondary and
 * tertiary, and a brand gradient with stops at 0, 0.3 and 1 for primary. secondaryGradient uses
 * the same brand gradient for primary but solid brushes for secondary and tertiary.
 */
package unnamed;

import java.util.List;

public final class GradientPresets {

    public static final ColorStateHolder primaryGradient;

    public static final ColorStateHolder secondaryGradient;

    static {
        ColorStateHolder colorStateHolder = new ColorStateHolder();
        // Each slot gets its own newly built stop list, even where the stops are identical, so no
        // list object is shared between shader builders.
        List secondaryStops = CollectionUtils.listOf(new GradientStop(Float.valueOf(0.0f), new ColorValue(ColorPalette.accentGradientStart)), new GradientStop(Float.valueOf(0.64f), new ColorValue(ColorPalette.accentGradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ColorPalette.accentGradientEnd)));
        colorStateHolder.setSecondary(new GradientShaderBuilder(secondaryStops));
        List tertiaryStops = CollectionUtils.listOf(new GradientStop(Float.valueOf(0.0f), new ColorValue(ColorPalette.accentGradientStart)), new GradientStop(Float.valueOf(0.64f), new ColorValue(ColorPalette.accentGradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ColorPalette.accentGradientEnd)));
        colorStateHolder.setTertiary(new GradientShaderBuilder(tertiaryStops));
        List primaryStops = CollectionUtils.listOf(new GradientStop(Float.valueOf(0.0f), new ColorValue(ColorPalette.brandGradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(ColorPalette.brandGradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ColorPalette.brandGradientEnd)));
        colorStateHolder.setPrimary(new GradientShaderBuilder(primaryStops));
        // Assigned only after all three setters have run, so the static field never refers to a
        // partly configured holder.
        primaryGradient = colorStateHolder;
        ColorStateHolder colorStateHolder2 = new ColorStateHolder();
        colorStateHolder2.setSecondary(new SolidColorBrush(ColorPalette.solidSecondary));
        colorStateHolder2.setTertiary(new SolidColorBrush(ColorPalette.solidTertiary));
        List solidPrimaryStops = CollectionUtils.listOf(new GradientStop(Float.valueOf(0.0f), new ColorValue(ColorPalette.brandGradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(ColorPalette.brandGradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(ColorPalette.brandGradientEnd)));
        colorStateHolder2.setPrimary(new GradientShaderBuilder(solidPrimaryStops));
        secondaryGradient = colorStateHolder2;
    }
}
