package unnamed;

import android.os.Build;
import android.view.Window;

/**
 * Prepares a window whose content is drawn behind the system bars: the system no longer lays its
 * own contrast scrim over the bars, so the screen's colours show through.
 */
public final class SystemBarsHelper {
    private SystemBarsHelper() {
    }

    public static void prepareWindow(Window window) {
        // The contrast settings exist from Android 10 (API 29).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
    }
}
