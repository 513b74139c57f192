/*
 * Holds one shared FunctionalProcessor built from the second-argument and identity functions.
 */
package unnamed;

public final class LensHolder {
    public static final FunctionalProcessor SECOND_LENS = new FunctionalProcessor(SecondArgFunction.INSTANCE, IdentityFunction.INSTANCE);
}
