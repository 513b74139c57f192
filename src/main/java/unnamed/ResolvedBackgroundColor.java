/*
 * Resolves a color, returned as a long, through a chain of fallbacks. It tries the owner's own
 * color, then the ripple configuration's color, then the content color when the theme is light or
 * the color is bright enough, else ColorValue.DEFAULT_COLOR.
 */
package unnamed;

public final class ResolvedBackgroundColor implements TimeMillisSource {
    public final ColorOwner owner;

    public ResolvedBackgroundColor(ColorOwner colorOwner) {
        this.owner = colorOwner;
    }

    @Override
    public final long getTimeMillis() {
        ColorOwner colorOwner = this.owner;
        ColorProvider colorProvider = colorOwner.colorProvider;
        long value = colorProvider.getValue();
        // 16 means no color was given; fall back to the next source
        if (value != 16L) {
            return value;
        }
        RippleColorConfig rippleConfiguration = (RippleColorConfig) ModifierLocals.readCompositionLocal(colorOwner, RippleLocals.rippleConfiguration);
        if (rippleConfiguration != null) {
            long rippleColor = rippleConfiguration.color;
            // Same unset marker as the owner's color check, so an unset ripple color falls
            // through.
            if (rippleColor != 16L) {
                return rippleColor;
            }
        }
        long contentColor = ((ColorValue) ModifierLocals.readCompositionLocal(colorOwner, UnspecifiedColorHolder.unspecifiedColor)).value;
        boolean isLight = ((EnabledState) ModifierLocals.readCompositionLocal(colorOwner, EnabledKey.defaultColorsProvider)).getIsLight();
        float luminance = ColorMath.luminance(contentColor);
        // Example: on a dark theme, a content color with luminance 0.3 is rejected and
        // DEFAULT_COLOR is returned, while 0.5 or more keeps the content color.
        return (isLight || ((double) luminance) >= 0.5d) ? contentColor : ColorValue.DEFAULT_COLOR;
    }
}
