package unnamed;

import android.app.Activity;
import android.os.Build;

/**
 * Sets the animations a screen opens and closes with (0 for none).
 */
public final class ActivityTransitions {
    private ActivityTransitions() {
    }

    public static void overrideOpenTransition(Activity activity, int enterAnimation, int exitAnimation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnimation, exitAnimation);
        } else {
            activity.overridePendingTransition(enterAnimation, exitAnimation);
        }
    }

    /**
     * The one animation serves both sides of the closing transition.
     */
    public static void overrideCloseTransition(Activity activity, int animation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, animation, animation);
        } else {
            activity.overridePendingTransition(animation, animation);
        }
    }
}
