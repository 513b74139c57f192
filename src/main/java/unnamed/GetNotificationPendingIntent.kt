/*
 * Builds the pending intent that opens the app's launcher activity, or null when the package has
 * no launch intent.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/** The intent a tapped Marketing Cloud notification opens: the app's launcher screen. */
class GetNotificationPendingIntent {
    operator fun invoke(context: Context, requestCode: Int): PendingIntent? {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return null
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // A pending intent already matching this request code keeps its identity but takes this
        // intent's extras.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
