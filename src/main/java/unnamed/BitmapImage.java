/*
 * Wraps an Android Bitmap as an Image that reports its dimensions and memory footprint, draws
 * itself at the canvas origin and always reports itself shareable. Equality and hashing depend
 * only on the wrapped bitmap, so two wrappers of the same bitmap act as the same key.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapImage implements Image {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * A recycled bitmap has no valid size, so this throws an IllegalStateException naming the
     * bitmap, its dimensions and its config instead of returning a number.
     */
    @Override
    public final long getSize() {
        int byteCount;
        Bitmap bitmap = this.bitmap;
        if (bitmap.isRecycled()) {
            StringBuilder sb = new StringBuilder("Cannot obtain size for recycled bitmap: ");
            sb.append(bitmap);
            sb.append(" [");
            sb.append(bitmap.getWidth());
            sb.append(" x ");
            sb.append(bitmap.getHeight());
            sb.append("] + ");
            sb.append(bitmap.getConfig());
            throw new IllegalStateException(sb.toString().toString());
        }
        try {
            return (long) bitmap.getAllocationByteCount();
        } catch (Exception e) {
            // If the allocation size cannot be read, the size is estimated as width × height ×
            // bytes per pixel for the config; for example a 100 × 50 RGB_565 bitmap gives 5000 × 2
            // = 10000 bytes, and an unlisted or null config assumes 4 bytes.
            int pixelCount = bitmap.getWidth() * bitmap.getHeight();
            Bitmap.Config config = bitmap.getConfig();
            if (config == Bitmap.Config.ALPHA_8) {
                byteCount = 1;
            } else if (config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444) {
                byteCount = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.RGBA_F16) {
                byteCount = 8;
            } else {
                byteCount = 4;
            }
            return byteCount * pixelCount;
        }
    }

    @Override
    public final boolean getShareable() {
        return true;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawBitmap(this.bitmap, 0.0f, 0.0f, null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof BitmapImage) && Intrinsics.areEqual(this.bitmap, ((BitmapImage) obj).bitmap)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.bitmap.getWidth();
    }

    /**
     * Adds Boolean.hashCode(true), which is 1231, to 31 × the bitmap hash, folding in the constant
     * shareable flag that toString also prints.
     */
    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) + (this.bitmap.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BitmapImage(bitmap=");
        sb.append(this.bitmap);
        sb.append(", shareable=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
