package unnamed

import android.content.Intent
import android.provider.Settings
import android.view.View
import com.elrefen.kindred.ui.KindredSetupActivity

/**
 * The primary button of the accessibility set-up screen: opens the system accessibility settings,
 * where the user turns the service on.
 */
class KindredSetupSubmitListener(private val activity: KindredSetupActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
    }
}
