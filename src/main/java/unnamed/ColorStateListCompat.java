/*
 * Returns a non-null color state list: the given one unchanged, or a single transparent color when
 * it is null.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;

public final class ColorStateListCompat {
    public static final int[] STATE_ENABLED_PRESSED = {android.R.attr.state_enabled, android.R.attr.state_pressed};

    public static ColorStateList withVisibleDefault(ColorStateList color) {
        if (color != null) {
            // This branch runs only on API 27 and below when the default color is fully
            // transparent.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && Color.alpha(color.getDefaultColor()) == 0) {
                Color.alpha(color.getColorForState(STATE_ENABLED_PRESSED, 0));
            }
            return color;
        }
        return ColorStateList.valueOf(0);
    }
}
