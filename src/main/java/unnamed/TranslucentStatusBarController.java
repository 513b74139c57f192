/*
 * Toggles light navigation bars on a window by adjusting window flags and a system UI flag.
 */
package unnamed;

import android.view.Window;

public final class TranslucentStatusBarController extends LegacyWindowInsetsController {

    @Override
    public final void setLightNavigationBars(boolean translucent) {
        if (translucent) {
            Window window = this.mWindow;
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
        } else {
            // Turning it off only unsets UI flag 16; the window flags changed by the true branch
            // stay as they are.
            unsetSystemUiFlag(16);
        }
    }

    public TranslucentStatusBarController(Window window, androidx.core.view.SoftwareKeyboardControllerCompat windowInsetsControllerCompat) {
        super(window, windowInsetsControllerCompat);
    }
}
