/*
 * Pool that keeps nothing. Every request allocates a fresh bitmap, clearMemory and trimMemory do
 * nothing, and put recycles the bitmap at once, so a bitmap must not be drawn after it is handed
 * back.
 */
package unnamed;

import android.graphics.Bitmap;

public class BitmapPool2 implements BitmapPool {

    @Override
    public final void clearMemory() {
    }


    @Override
    public final void trimMemory(int level) {
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public final Bitmap getDirtyBitmap(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }
}
