/*
 * Mutable box of four float edges, with no check on their order.
 */
package unnamed;

public final class FloatRect {
    public float left;
    public float top;
    public float right;
    public float bottom;
}
