/*
 * Applies activity transition animations, using the dedicated override helpers on Android 14 and
 * later and overridePendingTransition on older versions.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TransitionOverridesKt {
    public static final void overrideActivityTransition(Activity activity, int i) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Android 14 and later provide a dedicated transition override API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ActivityTransitionHelper.overrideTransition(activity, i);
        } else {
            // The first argument is the enter animation, so 0 means no enter animation and i is
            // used as the exit animation.
            activity.overridePendingTransition(0, i);
        }
    }

    /**
     * Takes both an enter and an exit resource, here i and i2, and passes both on either path.
     */
    public static final void overrideFragmentTransition(FragmentActivity activity, int i, int i2) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            FragmentActivityTransitionHelper.overrideTransition(activity, i, i2);
        } else {
            activity.overridePendingTransition(i, i2);
        }
    }
}
