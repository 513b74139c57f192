/*
 * Turns on appearance flag 16, passing it as both value and mask so the other system bar
 * appearance bits stay unchanged.
 */
package unnamed;

import android.view.WindowInsetsController;

public final class WindowInsetsHelper {
    public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
        windowInsetsController.setSystemBarsAppearance(16, 16);
    }
}
