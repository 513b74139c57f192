/*
 * Sets an ImageDecoder's allocator to 3, which is ImageDecoder.ALLOCATOR_HARDWARE.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class ImageDecoderConfig {

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(3);
    }
}
