package unnamed;

import android.view.RoundedCorner;
import android.view.WindowInsets;

/**
 * Helper for reading the top-right {@link RoundedCorner} (API level 31)
 * from {@link WindowInsets} instances.
 */
public final class RoundedCornerCompat {
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // Constant 1 is RoundedCorner.POSITION_TOP_RIGHT; needs API level 31 or higher.
        return windowInsets.getRoundedCorner(1);
    }
}
