/*
 * Returns the window's top-left rounded corner, RoundedCorner position 0, which is null when the
 * display reports none.
 */
package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class WindowInsetsUtils {
    public static RoundedCorner getTopLeftRoundedCorner(WindowInsets insets) {
        return insets.getRoundedCorner(0);
    }
}
