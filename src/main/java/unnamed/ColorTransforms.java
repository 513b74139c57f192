package unnamed;

/**
 * Changes applied to packed colours.
 */
public final class ColorTransforms {
    private ColorTransforms() {
    }

    /** The same colour with the alpha replaced; alpha runs from 0 to 1. */
    public static long withAlpha(long color, float alpha) {
        return ColorValue.withAlpha(color, alpha);
    }
}
