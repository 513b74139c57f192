package unnamed;

import android.view.Window;

public class LegacyWindowInsetsController extends androidx.core.view.i {
    public LegacyWindowInsetsController(Window window, androidx.core.view.b helper) {
        super(window, helper);
    }

    /**
     * Turns light status bar appearance on or off through the legacy flags.
     */
    @Override
    public final void e(boolean z) {
        if (z) {
            Window window = this.b;
            // Drop translucent status, draw system bar backgrounds, then set the light status bar flag
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            g(8192);
            return;
        }
        h(8192);
    }

    @Override
    public final boolean c() {
        // 8192 is SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        return (b.getDecorView().getSystemUiVisibility() & 8192) != 0;
    }
}
