package unnamed

import android.view.View
import com.elrefen.kindred.ui.KindredSetupActivity

/**
 * The secondary button of the accessibility set-up screen: leaves the set-up by closing the screen.
 */
class KindredSetupClickListener(private val activity: KindredSetupActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.finish()
    }
}
