/*
 * Holds one static NullableStateFactory built around SharedInstanceFactory.INSTANCE.
 */
package unnamed;

public final class SharedInstances2 {
    public static final NullableStateFactory sharedInstance = new NullableStateFactory<>(SharedInstanceFactory.INSTANCE);

}
