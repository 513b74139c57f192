/*
 * Converts packed long colors from one color space to another. The general transform path reads
 * the four components, has sourceSpace turn r, g, b into x, y, z, optionally scales them per
 * channel by diagonal, and lets connectionSpace pack the result with alpha into targetSpace.
 * ChromaticAdaptation replaces that path for RGB-to-RGB with one precomputed 3x3 matrix placed
 * between the source's linearizing curve and the target's delinearizing curve. All fields are
 * final and set once by a constructor, so one instance can convert many colors.
 */
package unnamed;

public class ColorTransform {
    public final Transform targetSpace;
    public final Transform sourceSpace;
    public final Transform connectionSpace;
    /**
     * Per-channel scale for x, y and z; null means no scaling.
     */
    public final float[] diagonal;

    public ColorTransform(Transform targetSpace, Transform sourceSpace, Transform connectionSpace, float[] diagonal) {
        this.targetSpace = targetSpace;
        this.sourceSpace = sourceSpace;
        this.connectionSpace = connectionSpace;
        this.diagonal = diagonal;
    }

    public long transform(long color) {
        float r = ColorValue.red(color);
        float g = ColorValue.green(color);
        float b = ColorValue.blue(color);
        float a = ColorValue.alpha(color);

        Transform cs = sourceSpace;
        long v = cs.transformXy(r, g, b);

        // transformXy returns x and y as two float bit patterns packed into one long, x in the
        // high 32 bits and y in the low 32.
        float x = Float.intBitsToFloat((int) (v >> 32));
        float y = Float.intBitsToFloat((int) (v & 0xFFFFFFFFL));
        float z = cs.transformZ(r, g, b);

        float[] diagonal = this.diagonal;
        if (diagonal != null) {
            x *= diagonal[0];
            y *= diagonal[1];
            z *= diagonal[2];
        }

        // Alpha is not touched by the space conversion and is handed straight through to the
        // packing step.
        return connectionSpace.packFromXyz(x, y, z, a, targetSpace);
    }

    public static final class ChromaticAdaptation extends ColorTransform {
        public final float[] matrix;

        public final RgbColorSpace sourceColorSpace;

        public final RgbColorSpace targetColorSpace;

        public ChromaticAdaptation(RgbColorSpace source, RgbColorSpace target) {
            super(target, source, target, null);
            this.sourceColorSpace = source;
            this.targetColorSpace = target;

            float[] srcXYZ = source.transform;
            WhitePoint srcWhitePoint = source.whitePoint;
            float[] dstXYZ = target.inverseTransform;
            WhitePoint dstWhitePoint = target.whitePoint;
            float[] transform;

            // With matching white points, source RGB-to-XYZ followed by target XYZ-to-RGB is
            // enough; otherwise each side is first adapted to D50 so both matrices meet in the
            // same XYZ.
            if (ColorSpaceUtils.sameWhitePoint(srcWhitePoint, dstWhitePoint)) {
                transform = ColorSpaceUtils.multiply3x3(dstXYZ, srcXYZ);
            } else {
                float[] srcWhitePointXYZ = srcWhitePoint.toXyz();
                float[] dstWhitePointXYZ = dstWhitePoint.toXyz();

                float[] srcXYZ2 = srcXYZ;

                // Folds a source-white-to-D50 adaptation, built from the default adaptation matrix
                // and the inline D50 XYZ triple, into the source's to-XYZ matrix.
                if (!ColorSpaceUtils.sameWhitePoint(srcWhitePoint, Illuminants.D50)) {
                    srcXYZ2 = ColorSpaceUtils.multiply3x3(
                            ColorSpaceUtils.chromaticAdaptation(Adaptation.DEFAULT.matrix, srcWhitePointXYZ, new float[]{0.964212F, 1.0F, 0.825188F}),
                            srcXYZ2
                    );
                }

                float[] dstXYZ2 = dstXYZ;

                // The target's to-XYZ matrix is adapted the same way and the product inverted, so
                // dstXYZ2 maps D50-based XYZ back to target RGB.
                if (!ColorSpaceUtils.sameWhitePoint(dstWhitePoint, Illuminants.D50)) {
                    dstXYZ2 = ColorSpaceUtils.inverse3x3(
                            ColorSpaceUtils.multiply3x3(
                                    ColorSpaceUtils.chromaticAdaptation(Adaptation.DEFAULT.matrix, dstWhitePointXYZ, new float[]{0.964212F, 1.0F, 0.825188F}),
                                    target.transform
                            )
                    );
                }

                transform = ColorSpaceUtils.multiply3x3(dstXYZ2, srcXYZ2);
            }

            matrix = transform;
        }

        @Override
        public long transform(long color) {

            float r = ColorValue.red(color);
            float g = ColorValue.green(color);
            float b = ColorValue.blue(color);
            float a = ColorValue.alpha(color);

            // The matrix works on linear values, so components pass through the source's toLinear
            // curve first and the target's fromLinear curve afterwards.
            TransferCurve oetf = sourceColorSpace.toLinear;
            r = (float) oetf.apply2(r);
            g = (float) oetf.apply2(g);
            b = (float) oetf.apply2(b);

            float[] m = matrix;
            // matrix is read column-major: m[0], m[3] and m[6] form the row giving the new red.
            float fr = m[0] * r + m[3] * g + m[6] * b;
            float fg = m[1] * r + m[4] * g + m[7] * b;
            float fb = m[2] * r + m[5] * g + m[8] * b;

            TransferFunction eotf = targetColorSpace.fromLinear;
            r = (float) eotf.apply2(fr);
            g = (float) eotf.apply2(fg);
            b = (float) eotf.apply2(fb);

            return FloatMath2.packColor(r, g, b, a, targetColorSpace);
        }
    }

    /**
     * Spaces whose model is RgbSpace are replaced by ColorSpaceUtils.adapt results for the
     * conversion steps, while targetSpace keeps the unadapted target for packing.
     */
    public ColorTransform(Transform source, Transform target, int intent) {
        Transform transform;
        Transform transform2;

        if (ColorSpaces.sameColorSpace(source.model, ColorSpaces.RgbSpace)) {
            transform = ColorSpaceUtils.adapt(source);
        } else {
            transform = source;
        }
        if (ColorSpaces.sameColorSpace(target.model, ColorSpaces.RgbSpace)) {
            transform2 = ColorSpaceUtils.adapt(target);
        } else {
            transform2 = target;
        }

        float[] diagonal = null;
        // diagonal is computed only for intent 3 and only when exactly one side is RGB; every
        // other case leaves it null so transform skips scaling.
        if (intent == 3) {
            boolean srcIsRgb = ColorSpaces.sameColorSpace(source.model, ColorSpaces.RgbSpace);
            boolean dstIsRgb = ColorSpaces.sameColorSpace(target.model, ColorSpaces.RgbSpace);

            if ((srcIsRgb && dstIsRgb) || (!srcIsRgb && !dstIsRgb)) {
                diagonal = null;
            } else {
                // Only one side is RGB; the other side uses the D50 reference white.
                float[] srcXyz = srcIsRgb ? ((RgbColorSpace) source).whitePoint.toXyz() : Illuminants.D50_XYZ;
                float[] dstXyz = dstIsRgb ? ((RgbColorSpace) target).whitePoint.toXyz() : Illuminants.D50_XYZ;

                diagonal = new float[3];
                // Each factor is source white over destination white for that component; for
                // example equal Y values of 1.0 give diagonal[1] = 1, leaving y unchanged.
                diagonal[0] = srcXyz[0] / dstXyz[0];
                diagonal[1] = srcXyz[1] / dstXyz[1];
                diagonal[2] = srcXyz[2] / dstXyz[2];
            }
        }
        this.targetSpace = target;
        this.sourceSpace = transform;
        this.connectionSpace = transform2;
        this.diagonal = diagonal;
    }
}
