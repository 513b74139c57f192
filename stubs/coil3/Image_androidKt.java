// Stand-in for Coil 3's Android image conversions (not served): Drawable.asImage(), Bitmap.asImage()
// and Image.asDrawable(resources).
package coil3;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class Image_androidKt {
    private Image_androidKt() {
    }

    public static Image asImage(Drawable drawable) {
        return new DrawableImage(drawable);
    }

    public static Image asImage(Bitmap bitmap) {
        return new BitmapImage(bitmap);
    }

    public static Drawable asDrawable(Image image, Resources resources) {
        if (image instanceof DrawableImage) {
            return ((DrawableImage) image).drawable;
        }
        return new BitmapDrawable(resources, ((BitmapImage) image).bitmap);
    }

    static final class DrawableImage implements Image {
        final Drawable drawable;

        DrawableImage(Drawable drawable) {
            this.drawable = drawable;
        }
    }

    static final class BitmapImage implements Image {
        final Bitmap bitmap;

        BitmapImage(Bitmap bitmap) {
            this.bitmap = bitmap;
        }
    }
}
