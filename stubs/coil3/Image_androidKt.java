// Stand-in for Coil 3's Drawable.asImage() (not served): wraps a drawable as an Image.
package coil3;

import android.graphics.drawable.Drawable;

public final class Image_androidKt {
    private Image_androidKt() {
    }

    public static Image asImage(Drawable drawable) {
        return new DrawableImage(drawable);
    }

    static final class DrawableImage implements Image {
        final Drawable drawable;

        DrawableImage(Drawable drawable) {
            this.drawable = drawable;
        }
    }
}
