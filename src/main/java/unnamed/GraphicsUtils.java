/*
 * Graphics helpers that scale a packed colour's alpha and expand an Android 3x3 matrix into a 4x4
 * float array in place.
 */
package unnamed;

import android.graphics.Matrix;

public final class GraphicsUtils {
    /**
     * A NaN factor, or one of 1 or more, returns the colour unchanged. Otherwise the alpha is
     * scaled, so alpha 0.8 with factor 0.5 becomes 0.4.
     */
    public static final long multiplyAlpha(long j, float f) {
        if (Float.isNaN(f) || f >= 1.0f) {
            return j;
        }
        return ColorValue.copyWithAlpha(j, ColorValue.alpha(j) * f);
    }

    // Converts the row-major 3x3 values into a column-major 4x4 matrix.
    public static final void matrixToFloat4x4(float[] fArr, Matrix matrix) {
        // fArr must hold at least 16 floats. getValues fills the first nine, which are all read
        // out before being overwritten in place.
        matrix.getValues(fArr);
        float f = fArr[0];
        float f1 = fArr[1];
        float f2 = fArr[2];
        float f3 = fArr[3];
        float f4 = fArr[4];
        float f5 = fArr[5];
        float f6 = fArr[6];
        float f7 = fArr[7];
        float f8 = fArr[8];
        fArr[0] = f;
        fArr[1] = f3;
        fArr[2] = 0.0f;
        fArr[3] = f6;
        fArr[4] = f1;
        fArr[5] = f4;
        fArr[6] = 0.0f;
        fArr[7] = f7;
        fArr[8] = 0.0f;
        fArr[9] = 0.0f;
        fArr[10] = 1.0f;
        fArr[11] = 0.0f;
        // Translation goes to slots 12 and 13, and the perspective row to 3, 7 and 15. The Z axis
        // is left as identity.
        fArr[12] = f2;
        fArr[13] = f5;
        fArr[14] = 0.0f;
        fArr[15] = f8;
    }
}
