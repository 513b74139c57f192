/*
 * Static theme constants: a state factory that wraps ColorGetter, and a primary color pair made of
 * one ARGB color and the same color at 40% alpha.
 */
package unnamed;

public final class ThemeColors {

    public static final NullableStateFactory DEFAULT_COLOR_GETTER;

    public static final ColorPair PRIMARY_COLOR;
    static {
        DEFAULT_COLOR_GETTER = new NullableStateFactory(ColorGetter.INSTANCE);
        long color = ColorValue.fromArgb(4282550004L);
        PRIMARY_COLOR = new ColorPair(color, ColorTransforms.withAlpha(color, 0.4f));

    }
}
