/*
 * Holds one shared DualSpringConfig built with BlendMode.INVERSE for both arguments.
 */
package unnamed;

public final class InverseConstants {
    public static final DualSpringConfig inverseMode;

    static {
        BlendMode blendMode = BlendMode.INVERSE;
        inverseMode = new DualSpringConfig(blendMode, blendMode);
    }
}
