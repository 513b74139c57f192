/*
 * Reports whether the status bars use the light appearance by testing that bit of the system bars
 * appearance on the insets controller.
 */
package unnamed;

import android.view.Window;

public final class WindowInsetsControllerImpl extends androidx.core.view.WindowInsetsControllerCompat.Impl30 {
    @Override // androidx.core.view.WindowInsetsControllerCompat.Impl30
    public final boolean isAppearanceLightStatusBars() {
        // 8: light status bars appearance flag
        return (mInsetsController.getSystemBarsAppearance() & 8) != 0;
    }

    public WindowInsetsControllerImpl(Window window, androidx.core.view.SoftwareKeyboardControllerCompat controller) {
        super(window, controller);
    }
}
