/*
 * Adapts an Android Drawable to the Image interface by delegating drawing and dimensions to it,
 * and reports itself as never shareable. Equality and hashing depend only on the wrapped drawable.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import kotlin.jvm.internal.Intrinsics;

public final class DrawableImage implements Image {
    public final Drawable drawable;

    public interface SizeProvider {
        long getSize();
    }

    @Override
    public final boolean isShareable() {
        return false;
    }

    public DrawableImage(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DrawableImage) {
            DrawableImage drawableImage = (DrawableImage) obj;
            if (Intrinsics.areEqual(this.drawable, drawableImage.drawable)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long getIntrinsicSize() {
        long width;
        Drawable drawable = this.drawable;
        boolean z = drawable instanceof SizeProvider;
        boolean z2 = true;
        // A drawable that also implements SizeProvider reports its own size. Otherwise width is
        // multiplied by 4 and by height, with both widened to long before multiplying so large
        // dimensions cannot overflow int. Example: 100 by 50 gives 20000.
        if (z) {
            width = ((SizeProvider) drawable).getSize();
        } else {
            // four bytes per pixel
            width = (((long) DrawableDimensions.width(drawable)) * 4) * ((long) DrawableDimensions.height(drawable));
        }
        // Any negative result, whether from SizeProvider or from the dimensions, is reported as 0.
        if (width < 0) {
            z2 = false;
        }
        return !z2 ? 0 : width;
    }

    @Override
    public final int getHeight() {
        return DrawableDimensions.height(this.drawable);
    }

    @Override
    public final int getWidth() {
        return DrawableDimensions.width(this.drawable);
    }

    @Override
    public final int hashCode() {
        // Mixes in the hash of the constant false, which matches the fixed shareable value, so the
        // hash still varies only with drawable, as equals does.
        return Boolean.hashCode(false) + (this.drawable.hashCode() * 31);
    }

    @Override
    public final void draw(Canvas canvas) {
        this.drawable.draw(canvas);
    }

    @Override
    public final String toString() {
        return "DrawableImage(drawable=" + this.drawable + ", shareable=false)";
    }
}
