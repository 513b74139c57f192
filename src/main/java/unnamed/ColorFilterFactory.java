/*
 * Builds a BlendModeColorFilter from a color int and a blend mode passed as Object; a
 * non-BlendMode argument fails the cast.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;

public final class ColorFilterFactory {
    public static ColorFilter createBlendModeColorFilter(int color, Object blendMode) {
        return new BlendModeColorFilter(color, (BlendMode) blendMode);
    }
}
