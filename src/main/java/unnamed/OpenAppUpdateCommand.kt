package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the app's page in the store, where it can be updated.
 */
class OpenAppUpdateCommand(private val context: Context) {
    fun execute() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
