package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity

/** Opens the update screen with the update in its extra_app_update. */
class AppUpdateDialogLauncherImpl : AppUpdateDialogLauncher {
    override fun show(context: Context, appUpdateData: AppUpdateData) {
        context.startActivity(Intent(context, AppUpdateActivity::class.java).putExtra("extra_app_update", appUpdateData))
    }
}
