/*
 * Shared DualSpringConfig whose two blend modes are both INVERSE.
 */
package unnamed;

public final class InverseModes {
    public static final DualSpringConfig INVERSE = new DualSpringConfig(BlendMode.INVERSE, BlendMode.INVERSE);
}
