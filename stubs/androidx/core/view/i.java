// Stand-in for androidx.core's WindowInsetsControllerCompat.Impl20 (system bar appearance through
// the legacy system UI visibility flags) under the short names the callers use: b (the window),
// g (set a visibility flag), h (clear a visibility flag), e (setAppearanceLightStatusBars) and
// c (isAppearanceLightStatusBars); setLightNavigationBars (setAppearanceLightNavigationBars) is
// the one the API 26 controller overrides.
package androidx.core.view;

import android.view.View;
import android.view.Window;

public class i {
    public final Window b;
    public final b a;

    public i(Window window, b keyboardController) {
        this.b = window;
        this.a = keyboardController;
    }

    public final void g(int flag) {
        View decorView = this.b.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | flag);
    }

    public final void h(int flag) {
        View decorView = this.b.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~flag);
    }

    public void e(boolean light) {
    }

    public boolean c() {
        return false;
    }

    /** Below API 26 the navigation bar has no light appearance: nothing to set. */
    public void setLightNavigationBars(boolean light) {
    }
}
