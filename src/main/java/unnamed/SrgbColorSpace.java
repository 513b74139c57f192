/*
 * Returns Android's named sRGB ColorSpace from ColorSpace.get.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class SrgbColorSpace {
    public static ColorSpace getSrgb() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }
}
