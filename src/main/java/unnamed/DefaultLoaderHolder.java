/*
 * Holds a single NullableStateFactory, built once with a DefaultPolicy.
 */
package unnamed;

public final class DefaultLoaderHolder {
    public static final NullableStateFactory NULLABLE_STATE_FACTORY;

    static {
        NULLABLE_STATE_FACTORY = new NullableStateFactory<>(new DefaultPolicy());
    }
}
