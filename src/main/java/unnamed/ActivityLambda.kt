package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.messenger.ui.activity.MainActivity

/**
 * An action of an activity passed on as a function. Action 1 goes to the main tab: home is
 * brought to the top and this activity closes.
 */
class ActivityLambda(private val activity: Activity, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            1 -> {
                activity.startActivity(
                    Intent(activity, MainActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
                activity.finish()
            }
            else -> throw IllegalArgumentException("Unknown action $action")
        }
    }
}
