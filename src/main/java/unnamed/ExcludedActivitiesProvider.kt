package unnamed

import android.app.Activity
import com.elrefen.core.security.ui.TamperDetectionActivity
import com.elrefen.maintenance.ui.MaintenanceActivity
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity
import com.elrefen.securesession.ui.view.PinActivity

/**
 * The screens whose resume checks for no app update: the ones the other activity callbacks also
 * keep from being replaced (maintenance, PIN and tamper screens), and the update screen itself.
 */
class ExcludedActivitiesProvider {
    @JvmField
    val activities: Set<Class<out Activity>> =
        setOf(MaintenanceActivity::class.java, PinActivity::class.java, TamperDetectionActivity::class.java,
            AppUpdateActivity::class.java)
}
