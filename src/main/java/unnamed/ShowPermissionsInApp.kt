/*
 * Starts the initial permissions screen from whatever context it was given.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity

/**
 * Opens the in-app initial permissions screen.
 */
class ShowPermissionsInApp(private val context: Context) {
    operator fun invoke() {
        // The new-task flag lets a non-activity context start it.
        context.startActivity(
            Intent(context, InitialPermissionsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
