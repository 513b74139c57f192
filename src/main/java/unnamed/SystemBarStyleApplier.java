/*
 * Colors the status and navigation bars from two bar styles, then sets their icon appearance
 * through an insets controller chosen by API level. A style mode of 0 gives color 0. Otherwise, z
 * picks the dark or light color of the status style, and z2 does the same for the navigation
 * style.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class SystemBarStyleApplier extends WindowHelper {
    @Override
    public void applySystemBarStyle(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean z, boolean z2) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        int i = navigationBarStyle.mode;
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        WindowInsetsHelper.setFitsSystemWindows(window, false);
        int statusBarColor = statusBarStyle.mode;
        if (statusBarColor == 0) {
            statusBarColor = 0;
        } else if (z) {
            statusBarColor = statusBarStyle.darkColor;
        } else {
            statusBarColor = statusBarStyle.lightColor;
        }
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(i == 0 ? 0 : z2 ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        StatusBarContrastHelper.disableStatusBarContrast(window);
        // Contrast enforcement is on only when the navigation mode is 0, the case where the
        // navigation bar color was set to 0.
        window.setNavigationBarContrastEnforced(i == 0);
        androidx.core.view.SoftwareKeyboardControllerCompat viewWrapper = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        int i2 = Build.VERSION.SDK_INT;
        // API 35 and above, 30 and above, 26 and above, and anything older each get a different
        // controller type.
        SystemBarsAppearanceController controller = i2 >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new Api35WindowInsetsController(window, viewWrapper) : i2 >= Build.VERSION_CODES.R ? new androidx.core.view.WindowInsetsControllerCompat.Impl30(window, viewWrapper) : i2 >= Build.VERSION_CODES.O ? new TranslucentStatusBarController(window, viewWrapper) : new LegacyWindowInsetsController(window, viewWrapper);
        // Light icons are requested exactly when the dark flag is false. For example, z true
        // selects darkColor and turns light status icons off.
        controller.setLightStatusBars(!z);
        controller.setLightNavigationBars(!z2);
    }
}
