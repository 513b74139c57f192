/*
 * Sets an ImageDecoder's allocator by passing 1 to setAllocator.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfigurer {
    public static void configureAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(1);
    }
}
