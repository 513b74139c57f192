/*
 * Crops a bitmap to its centred square and paints it as an anti-aliased circle on a transparent
 * square ARGB_8888 bitmap. It reuses a bitmap from the pool when the pool offers one; getKey
 * reports "circle" for this transformation.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

public final class CircleTransformation implements Transformation {
    @Override
    public final String getKey() {
        return "circle";
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap bitmap) {
        int min = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // These offsets centre the square. For example, a 200x100 input gives min 100, a
        // horizontal offset of 50 and a vertical offset of 0.
        int width = (bitmap.getWidth() - min) / 2;
        int height = (bitmap.getHeight() - min) / 2;
        Bitmap.Config argb8888 = Bitmap.Config.ARGB_8888;
        Bitmap dirtyBitmap = pool.getDirtyBitmap(min, min, argb8888);
        if (dirtyBitmap == null) {
            dirtyBitmap = Bitmap.createBitmap(min, min, argb8888);
        }
        // A pooled bitmap can still hold old pixels, so it is cleared first; otherwise the corners
        // outside the circle would not stay transparent.
        dirtyBitmap.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(dirtyBitmap);
        Paint paint = new Paint();
        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (width != 0 || height != 0) {
            Matrix matrix = new Matrix();
            // Translating the shader by the negative offsets maps the centre square of the source
            // onto the output's origin.
            matrix.setTranslate(-width, -height);
            bitmapShader.setLocalMatrix(matrix);
        }
        paint.setShader(bitmapShader);
        paint.setAntiAlias(true);
        // The circle is centred at (min/2, min/2) with radius min/2, so it touches all four edges
        // of the square output.
        float f = min / 2.0f;
        canvas.drawCircle(f, f, f, paint);
        return dirtyBitmap;
    }
}
