/*
 * Holds a shared NullableStateFactory built on the ColorValue zero factory.
 */
package unnamed;

public final class ZeroValueHolder {

   public static final NullableStateFactory zeroValue = new NullableStateFactory(ZeroValueFactory.INSTANCE);
}
