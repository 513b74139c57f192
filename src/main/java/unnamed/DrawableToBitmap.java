/*
 * Produces a bitmap resource from a drawable's current frame. A BitmapDrawable hands over its
 * existing bitmap. Other drawables that are not animated are drawn into a bitmap taken from the
 * pool, under a shared lock. Animated drawables, and drawables with no usable size, leave the
 * bitmap null before it reaches the resource factory.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.util.concurrent.locks.Lock;

public final class DrawableToBitmap {

    /**
     * A pool whose put ignores the bitmap, so releasing a resource built with it leaves the bitmap
     * untouched.
     */
    public static final BitmapPool2 NO_OP_POOL = new BitmapPool2() {
        @Override
        public void put(Bitmap bitmap) {
        }
    };

    public static BitmapResource toBitmap(BitmapPool pool, Drawable drawable, int width, int height) {
        Drawable toConvert = drawable.getCurrent();

        boolean isRecyclable = false;
        Bitmap result = null;
        if (toConvert instanceof BitmapDrawable) {
            result = ((BitmapDrawable) toConvert).getBitmap();
        } else if (!(toConvert instanceof Animatable)) {
            isRecyclable = true;
            // A requested size of Integer.MIN_VALUE together with no intrinsic size leaves no
            // dimension to draw with, so nothing is drawn and the result stays null.
            if (width == Integer.MIN_VALUE && toConvert.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    toConvert.toString();
                }
            } else if (height == Integer.MIN_VALUE && toConvert.getIntrinsicHeight() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", Log.WARN)) {
                    toConvert.toString();
                }
            } else {
                final int bitmapWidth;
                // The intrinsic size takes priority over the requested one. Example: intrinsic
                // width 48 and height -1 with a request of 100x200 draws into a 48x200 bitmap.
                if (toConvert.getIntrinsicWidth() > 0) {
                    bitmapWidth = toConvert.getIntrinsicWidth();
                } else {
                    bitmapWidth = width;
                }

                final int bitmapHeight;
                if (toConvert.getIntrinsicHeight() > 0) {
                    bitmapHeight = toConvert.getIntrinsicHeight();
                } else {
                    bitmapHeight = height;
                }
                // Drawing happens while the shared drawable lock is held, and finally releases it
                // even if draw throws.
                Lock lock = BitmapLocks.DRAWABLE_LOCK;
                lock.lock();
                result = pool.getBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(result);
                    toConvert.setBounds(0, 0, bitmapWidth, bitmapHeight);
                    toConvert.draw(canvas);
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            }
        }

        // Only bitmaps drawn here go back to the pool; a BitmapDrawable's own bitmap must not be recycled
        BitmapPool bitmapPool = isRecyclable ? pool : NO_OP_POOL;
        return BitmapResource.create(bitmapPool, result);
    }
}
