/*
 * Holds one shared spacing constant, DEFAULT_SPACING, equal to 10.
 */
package unnamed;

public final class Dimensions2 {
    public static final float DEFAULT_SPACING = 10;
}
