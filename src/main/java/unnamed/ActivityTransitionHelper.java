/*
 * Overrides an activity's close transition, with no enter animation and the given exit animation.
 */
package unnamed;

import android.app.Activity;

public final class ActivityTransitionHelper {
    public static void overrideTransition(Activity activity, int i) {
        activity.overrideActivityTransition(1, 0, i);
    }
}
