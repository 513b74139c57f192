/*
 * Holds one shared NullableStateFactory whose supplier always returns null.
 */
package unnamed;

public final class NullableLazyHolder {

	public static final NullableStateFactory nullLazy = new NullableStateFactory<>(NullSupplier.instance);

}
