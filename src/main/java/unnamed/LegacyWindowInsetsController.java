/*
 * Overrides the older-platform light-status-bar handling of the compat insets controller by
 * writing window flags and a system UI visibility bit directly, and reports the state by reading
 * that same bit back.
 */
package unnamed;

import android.view.Window;

public class LegacyWindowInsetsController extends androidx.core.view.WindowInsetsControllerCompat.Impl20 {
    public LegacyWindowInsetsController(Window window, androidx.core.view.SoftwareKeyboardControllerCompat helper) {
        super(window, helper);
    }

    @Override
    public final void setAppearanceLightStatusBars(boolean z) {
        if (z) {
            Window window = this.mWindow;
            // Drop translucent status, draw system bar backgrounds, then set the light status bar flag
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(8192);
            return;
        }
        // Turning it off only clears the bit; the window flags set while enabling stay as they
        // are.
        unsetSystemUiFlag(8192);
    }

    @Override
    public final boolean isAppearanceLightStatusBars() {
        return (mWindow.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }
}
