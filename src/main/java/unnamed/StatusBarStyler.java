/*
 * Styles a window's status and navigation bars. It lays the window out edge to edge, colors each
 * bar from its style according to the dark flags, and sets each bar's light appearance through an
 * insets controller chosen by Android version.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class StatusBarStyler extends SystemBarStylerBase {
    @Override
    public void applySystemBarStyle(
        SystemBarStyle statusBarStyle,
        SystemBarStyle navigationBarStyle,
        Window window,
        View view,
        boolean darkStatusFlag,
        boolean darkNavFlag
    ) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");

        DecorFitsHelper.setDecorFitsSystemWindows(window, false);

        // A true dark flag picks the style's darkColor and, below, turns the light-bar appearance
        // off. So darkStatusFlag = true gives the status bar darkColor with light appearance
        // false.
        window.setStatusBarColor(darkStatusFlag ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(darkNavFlag ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);

        androidx.core.view.SoftwareKeyboardControllerCompat insetsController = new androidx.core.view.SoftwareKeyboardControllerCompat(view);
        WindowInsetsController2 controller;
        // Versions are checked newest first: API 35 and up, then 30, then 26, with the legacy
        // controller for anything older.
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            controller = new InsetsControllerApi35(window, insetsController);
        } else if (sdk >= Build.VERSION_CODES.R) {
            controller = new androidx.core.view.WindowInsetsControllerCompat.Impl30(window, insetsController);
        } else if (sdk >= Build.VERSION_CODES.O) {
            controller = new TranslucentStatusBarController(window, insetsController);
        } else {
            controller = new LegacyWindowInsetsController(window, insetsController);
        }
        controller.setLightStatusBars(!darkStatusFlag);
        controller.setLightNavigationBars(!darkNavFlag);
    }
}
