/*
 * Turns on light status bar appearance; the mask names only that flag, so other appearance flags
 * stay as they were.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class StatusBarAppearance {
    public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }
}
