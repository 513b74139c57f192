package unnamed;

import android.app.Activity;

/**
 * The Android 14 and later way to override the open transition of an activity with both
 * animations.
 */
public final class FragmentActivityTransitionHelper {
    private FragmentActivityTransitionHelper() {
    }

    public static void overrideTransition(Activity activity, int enterAnim, int exitAnim) {
        // Overrides the open transition (type 1) with the given enter and exit animations.
        activity.overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, enterAnim, exitAnim);
    }
}
