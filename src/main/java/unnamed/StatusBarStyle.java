/*
 * Turns off light status-bar styling by writing zero under the light-status-bars appearance mask.
 */
package unnamed;

import android.view.WindowInsetsController;

/**
 * For use with {@link WindowInsetsController.setSystemBarsAppearance}
 */
public final class StatusBarStyle {

    public static void clearLightStatusBars(WindowInsetsController view) {
        view.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
    }

}
