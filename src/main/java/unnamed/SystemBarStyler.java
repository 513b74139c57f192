/*
 * Sets up edge-to-edge system bars. It disables decor fitting of system windows and gives the
 * status bar the dark or light color from its style. The navigation bar always gets its style's
 * dark color. A version-specific insets controller then sets the status-bar icon appearance.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public final class SystemBarStyler extends EdgeToEdgeStyler {
    @Override
    public void setUp(SystemBarColors statusBarStyle, SystemBarColors navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        WindowDecorHelper.setDecorFitsSystemWindows(window, false);
        // statusBarIsDark picks darkColor when true and lightColor when false.
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarStyle.darkColor);
        // The expression below picks the controller by SDK level: 35+, 30+, 26+ or older. It
        // requests light status-bar appearance only when statusBarIsDark is false.
        androidx.core.view.SoftwareKeyboardControllerCompat controllerHelper = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new InsetsControllerApi35(window, controllerHelper) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new androidx.core.view.WindowInsetsControllerCompat.Impl30(window, controllerHelper) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new TranslucentStatusBarController(window, controllerHelper) : new LegacyWindowInsetsController(window, controllerHelper)).setAppearanceLightStatusBars(!statusBarIsDark);
    }
}
