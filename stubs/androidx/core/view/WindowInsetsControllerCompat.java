// Stand-in for androidx.core WindowInsetsControllerCompat (not served here): only its Impl20, the
// system bar appearance through the legacy system UI visibility flags; setLightNavigationBars
// (setAppearanceLightNavigationBars) is the one the API 26 controller overrides.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public class WindowInsetsControllerCompat {
    public static class Impl20 {
        public final Window mWindow;
        public final SoftwareKeyboardControllerCompat mSoftwareKeyboardControllerCompat;

        public Impl20(Window window, SoftwareKeyboardControllerCompat softwareKeyboardControllerCompat) {
            this.mWindow = window;
            this.mSoftwareKeyboardControllerCompat = softwareKeyboardControllerCompat;
        }

        public final void setSystemUiFlag(int flag) {
            View decorView = this.mWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
        }

        public final void unsetSystemUiFlag(int flag) {
            View decorView = this.mWindow.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
        }

        public void setAppearanceLightStatusBars(boolean light) {
        }

        public boolean isAppearanceLightStatusBars() {
            return false;
        }

        /** Below API 26 the navigation bar has no light appearance: nothing to set. */
        public void setLightNavigationBars(boolean light) {
        }
    }
}
