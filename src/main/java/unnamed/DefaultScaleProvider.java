/*
 * Holds a NullableStateFactory whose default value comes from DefaultScaleFactory, which yields
 * 1.0.
 */
package unnamed;

public final class DefaultScaleProvider {
    public static final NullableStateFactory defaultScale = new NullableStateFactory<>(DefaultScaleFactory.DEFAULT);
}
