/*
 * Converts colors between a linear three-channel space and a cube-root based space. Encoding
 * applies one 3x3 matrix, then a per-channel cube root, then a second matrix. Decoding clamps each
 * channel to its range, applies the inverse second matrix, cubes each channel and applies the
 * inverse first matrix. The array methods work in place on the caller's array, while the packed
 * methods inline the same arithmetic on scalars.
 */
package unnamed;

public final class CubicColorSpace extends Transform {

    /**
     * First-stage matrix: a fixed 3x3 matrix multiplied by a chromatic adaptation built from the
     * standard adaptation matrix and two fixed triples.
     */
    public static final float[] adaptedMatrix = ColorMatrixMath.multiply(new float[] {
            0.818933f, 0.032984544f, 0.0482003f,
            0.36186674f, 0.9293119f, 0.26436627f,
            -0.12885971f, 0.03614564f, 0.6338517f
    }, ColorMatrixMath.chromaticAdaptation(AdaptationMatrix.STANDARD.matrix, new float[]{0.964212f, 1.0f, 0.8251883f}, new float[]{0.95042855f, 1.0f, 1.0889004f}));

    public static final float[] matrix = {
            0.21045426f, 1.9779985f, 0.025904037f,
            0.7936178f, -2.4285922f, 0.78277177f,
            -0.004072047f, 0.4505937f, -0.80867577f
    };
    /**
     * The inverses are declared after the matrices they invert because static initializers run in
     * order; declared earlier, they would read null.
     */
    public static final float[] inverseAdaptedMatrix = ColorMatrixMath.inverse(adaptedMatrix);
    public static final float[] inverseMatrix = ColorMatrixMath.inverse(matrix);

    /**
     * Mutates and returns the passed array, and does not clamp its input.
     */
    @Override public float[] encode(float[] v) {
        ColorMatrixMath.multiplyVector(adaptedMatrix, v);
        v[0] = ViewUtils.fastCubeRoot(v[0]);
        v[1] = ViewUtils.fastCubeRoot(v[1]);
        v[2] = ViewUtils.fastCubeRoot(v[2]);
        ColorMatrixMath.multiplyVector(matrix, v);
        return v;
    }

    /**
     * Channel 0 spans [0, 1] and channels 1 and 2 span [-0.5, 0.5]; the decoders clamp to these
     * same bounds.
     */
    @Override public float maxValue(int component) {
        return component == 0 ? 1.0f : 0.5f;
    }

    @Override public float minValue(int component) {
        return component == 0 ? 0.0f : -0.5f;
    }

    @Override public long decodeToPacked(float r, float g, float b) {
        // For example, r = 1.3 becomes 1 and g = -0.8 becomes -0.5.
        r = r < 0 ? 0 : (r > 1 ? 1 : r);
        g = g < -0.5f ? -0.5f : (g > 0.5f ? 0.5f : g);
        b = b < -0.5f ? -0.5f : (b > 0.5f ? 0.5f : b);
        float[] arr1 = inverseMatrix;
        // Matrices are read column-major: the element at (row, column) sits at column * 3 + row.
        float n1 = arr1[0] * r + arr1[3] * g + arr1[6] * b;
        float n2 = arr1[1] * r + arr1[4] * g + arr1[7] * b;
        float n3 = arr1[2] * r + arr1[5] * g + arr1[8] * b;
        float c1 = n1 * n1 * n1;
        float c2 = n2 * n2 * n2;
        float c3 = n3 * n3 * n3;
        float[] arr = inverseAdaptedMatrix;
        float x = arr[0] * c1 + arr[3] * c2 + arr[6] * c3;
        float y = arr[1] * c1 + arr[4] * c2 + arr[7] * c3;
        // Only the first two output channels are computed. x fills the high 32 bits and y the low
        // 32 bits as raw float bits, and y is masked so its sign cannot spill into x.
        long high = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
    }

    @Override public float[] decode(float[] v) {
        v[0] = v[0] < 0 ? 0 : (v[0] > 1 ? 1 : v[0]);
        v[1] = v[1] < -0.5f ? -0.5f : (v[1] > 0.5f ? 0.5f : v[1]);
        v[2] = v[2] < -0.5f ? -0.5f : (v[2] > 0.5f ? 0.5f : v[2]);
        ColorMatrixMath.multiplyVector(inverseMatrix, v);
        v[0] = v[0] * v[0] * v[0];
        v[1] = v[1] * v[1] * v[1];
        v[2] = v[2] * v[2] * v[2];
        ColorMatrixMath.multiplyVector(inverseAdaptedMatrix, v);
        return v;
    }

    /**
     * Computes only decode's third output channel, with the same clamping and cubing.
     */
    @Override public float decodeLastChannel(float l, float a, float b) {
        l = l < 0 ? 0 : (l > 1 ? 1 : l);
        a = a < -0.5f ? -0.5f : (a > 0.5f ? 0.5f : a);
        b = b < -0.5f ? -0.5f : (b > 0.5f ? 0.5f : b);
        float[] arr1 = inverseMatrix;
        float n1 = arr1[0] * l + arr1[3] * a + arr1[6] * b;
        float n2 = arr1[1] * l + arr1[4] * a + arr1[7] * b;
        float n3 = arr1[2] * l + arr1[5] * a + arr1[8] * b;
        float[] arr = inverseAdaptedMatrix;
        return arr[2] * (n1 * n1 * n1) + arr[5] * (n2 * n2 * n2) + arr[8] * (n3 * n3 * n3);
    }

    /**
     * Scalar form of encode, with alpha and the destination passed through to
     * FloatMath2.packColor; the inputs are not clamped.
     */
    @Override public long encodeToPacked(float r, float g, float b, float a, Transform dest) {
        float n = adaptedMatrix[0] * r + adaptedMatrix[3] * g;
        float f = n + adaptedMatrix[6] * b;
        n = adaptedMatrix[1] * r + adaptedMatrix[4] * g;
        float f2 = n + adaptedMatrix[7] * b;
        n = adaptedMatrix[2] * r + adaptedMatrix[5] * g;
        r = ViewUtils.fastCubeRoot(f);
        g = ViewUtils.fastCubeRoot(f2);
        b = ViewUtils.fastCubeRoot(n + adaptedMatrix[8] * b);
        f = matrix[0] * r + matrix[3] * g;
        f2 = f + matrix[6] * b;
        f = matrix[1] * r + matrix[4] * g;
        f = f + matrix[7] * b;
        n = matrix[2] * r + matrix[5] * g;
        return FloatMath2.packColor(f2, f, n + matrix[8] * b, a, dest);
    }

    public CubicColorSpace(String name, long id, int transform) {
        super(name, id, transform);
    }

}
