package unnamed

import android.app.Activity
import androidx.annotation.AnimRes

/**
 * The animation of an activity that is closing: only its exit animation is given, and the
 * activity below comes back without one.
 */
fun Activity.overrideActivityTransition(@AnimRes exitAnim: Int) {
    overridePendingTransition(0, exitAnim)
}

/**
 * The enter and exit animations of the transition into this activity; 0 keeps the default.
 */
fun Activity.overrideFragmentTransition(@AnimRes enterAnim: Int, @AnimRes exitAnim: Int) {
    overridePendingTransition(enterAnim, exitAnim)
}
