/*
 * Crops a bitmap to a centered circle whose diameter is the shorter side. The source is scaled to
 * fill a square, centered with a translation, and painted into a circle on a new square bitmap
 * through a clamped bitmap shader.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import coil3.size.Scale;

public final class CircleCropTransformation extends ImageSource {
   
    public final String cacheKey = String.valueOf(Reflection.a.b(CircleCropTransformation.class).a());

    @Override
    public final String a() { return cacheKey; }

    @Override
    public final Bitmap b(Bitmap input) {
        int diameter = Math.min(input.getWidth(), input.getHeight());
        Bitmap output;
        // A null config falls back to ARGB_8888, so the output bitmap can still be created.
        if (input.getConfig() != null) {
            output = Bitmap.createBitmap(diameter, diameter, input.getConfig());
        } else {
            output = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(output);
        Matrix matrix = new Matrix();
        double scale = DecodeScaling.computeSizeMultiplier(input.getWidth(), input.getHeight(), diameter, diameter, Scale.FILL);
        float scaleF = (float) scale;
        // Centering example: a 200x100 input gives diameter 100 and a FILL scale of max(0.5, 1) =
        // 1, so dx = (100 - 200) / 2 = -50 and dy = 0, which keeps the middle 100 columns.
        float dx = (diameter - (input.getWidth() * scaleF)) / 2.0f;
        float dy = (diameter - (input.getHeight() * scaleF)) / 2.0f;
        matrix.setTranslate(dx, dy);
        matrix.preScale(scaleF, scaleF);

        // Flags 3 combine anti-aliasing with bitmap filtering, which smooths the circle's edge and
        // the scaled pixels.
        Paint paint = new Paint(3);
        paint.setShader(new BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.getShader().setLocalMatrix(matrix);
        float radius = diameter / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
        return output;
    }
}
