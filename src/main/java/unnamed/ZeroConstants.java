/*
 * Holds the integer constant ZERO, set to 0 during class initialization.
 */
package unnamed;

public final class ZeroConstants extends ConstantsBase {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
