/*
 * Mutable box around a single float, letting several pieces of code share and update one value by
 * reference.
 */
package unnamed;

public final class FloatHolder {
    public float value;
}
