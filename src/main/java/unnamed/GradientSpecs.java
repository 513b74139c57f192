/*
 * Two shared color-state holders, built once at class load. Each holder gets solid brushes in its
 * secondary and tertiary slots and the same three-stop gradient in its primary slot, so the two
 * differ only in their solid colors.
 */
package unnamed;

public final class GradientSpecs {

    public static final ColorStateHolder primaryGradient;

    public static final ColorStateHolder secondaryGradient;

    static {
        ColorStateHolder jo = new ColorStateHolder();
        // primaryGradient uses this single surface token for both of its solid slots.
        long j = DesignTokens.surface;
        jo.setSecondary(new SolidColorBrush(j));
        jo.setTertiary(new SolidColorBrush(j));
        // Stops at 0, 0.3 and 1: the start-to-middle blend spans the first 30% of the gradient and
        // the middle-to-end blend spans the remaining 70%.
        jo.setPrimary(new GradientShaderBuilder(CollectionUtils.listOf(new GradientStop[]{new GradientStop(Float.valueOf(0.0f), new ColorValue(DesignTokens.gradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(DesignTokens.gradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(DesignTokens.gradientEnd))})));
        primaryGradient = jo;
        ColorStateHolder jo2 = new ColorStateHolder();
        jo2.setSecondary(new SolidColorBrush(DesignTokens.secondarySurface));
        jo2.setTertiary(new SolidColorBrush(DesignTokens.secondaryAccent));
        jo2.setPrimary(new GradientShaderBuilder(CollectionUtils.listOf(new GradientStop[]{new GradientStop(Float.valueOf(0.0f), new ColorValue(DesignTokens.gradientStart)), new GradientStop(Float.valueOf(0.3f), new ColorValue(DesignTokens.gradientMiddle)), new GradientStop(Float.valueOf(1.0f), new ColorValue(DesignTokens.gradientEnd))})));
        secondaryGradient = jo2;
    }
}
