package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;

/**
 * Colours a screen's window behind its content.
 */
public final class WindowStyler {

    private WindowStyler() {
    }

    public static void setBackgroundColor(Activity activity, int color) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }
}
