/*
 * Holds a single float zero, converted from a double literal.
 */
package unnamed;

public final class Constants {
    public static final float ZERO = (float) 0.0d;
}
