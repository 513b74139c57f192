/*
 * Builds one shared NullableStateFactory, backed by a DefaultValueProvider given 1, when the class
 * first loads.
 */
package unnamed;

public final class DefaultInstances {
    public static final NullableStateFactory defaultInstance;

    static {
        DefaultValueProvider provider = new DefaultValueProvider(1);
        defaultInstance = new NullableStateFactory<>(provider);
    }
}
