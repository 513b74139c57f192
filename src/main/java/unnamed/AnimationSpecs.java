/*
 * Holds one shared float transition spec that uses the default easing.
 */
package unnamed;

public final class AnimationSpecs {
    public static final TransitionSpec<Float> defaultFloatSpec =
            new TransitionSpec<>(15, EasingDefaults.DEFAULT, 2);
}
