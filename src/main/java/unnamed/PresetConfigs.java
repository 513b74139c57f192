/*
 * Three shared TransitionSpec constants for AnimatedDimension. DEFAULT and NARROW use 120 as their
 * first argument and WIDE uses 150. WIDE and NARROW use the same easing curve values, while
 * DEFAULT uses EasingDefaults.STANDARD.
 */
package unnamed;

public final class PresetConfigs {
    public static final TransitionSpec<AnimatedDimension> DEFAULT_PRESET = new TransitionSpec<>(120, EasingDefaults.STANDARD, 2);
    public static final TransitionSpec<AnimatedDimension> WIDE_PRESET = new TransitionSpec<>(150, new EasingCurve(0.4f, 0.6f, 1.0f), 2);
    public static final TransitionSpec<AnimatedDimension> NARROW_PRESET = new TransitionSpec<>(120, new EasingCurve(0.4f, 0.6f, 1.0f), 2);
}
