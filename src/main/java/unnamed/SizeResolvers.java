/*
 * Resolves a size dimension to a float. A pixel dimension is returned unchanged.
 */
package unnamed;

import coil.size.Scale;

public final class SizeResolvers {

    public static final float resolveDimension(SizeDimension dimension, Scale scale) {
        if (dimension instanceof SizeDimension.Pixels) {
            return ((SizeDimension.Pixels) dimension).px;
        }
        switch (scale) {
            case FILL:
                // For a non-pixel dimension, FILL gives Float.MIN_VALUE, the smallest positive
                // float, and FIT gives Float.MAX_VALUE.
                return Float.MIN_VALUE;
            case FIT:
                return Float.MAX_VALUE;
            default:
                throw new UnexpectedStateException();
        }
    }
}
