/*
 * Sets window layout params so that content is always laid out into display cutout areas.
 */
package unnamed;

import android.view.WindowManager;

public final class CutoutModeUtil {
    public static void setAlwaysLayoutInCutout(WindowManager.LayoutParams v){
        v.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;

    }
}
