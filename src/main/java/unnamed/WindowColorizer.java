package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Matches the status bar icons to the top bar's icon colour: dark icons draw the status bar
 * icons dark (a light status bar), light icons draw them light.
 */
public final class WindowColorizer {
    private WindowColorizer() {
    }

    public static void apply(Activity activity, int iconColor) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        double luminance = (0.299 * Color.red(iconColor) + 0.587 * Color.green(iconColor) + 0.114 * Color.blue(iconColor)) / 255.0;
        if (luminance < 0.5) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
