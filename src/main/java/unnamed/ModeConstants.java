/*
 * Holds a shared three-entry array of mode values, in the order 13, 15, 14.
 */
package unnamed;

public final class ModeConstants {
    public static final int[] modes = {13, 15, 14};
}
