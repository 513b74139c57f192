/*
 * Contract for a pool that hands out and takes back Android Bitmap objects, and can clear or trim
 * its memory.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPool {
    void clearMemory();

    Bitmap getBitmap(int i, int i2, Bitmap.Config config);

    Bitmap getDirtyBitmap(int i, int i2, Bitmap.Config config);

    void put(Bitmap bitmap);

    void trimMemory(int i);
}
