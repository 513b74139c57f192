package unnamed

import androidx.fragment.app.FragmentActivity
import com.elrefen.messenger.permissions.InitialPermissionsManager

/**
 * The ask-for-initial-permissions action and the dispatcher that runs it on the main screen.
 */
class AskForInitialPermissionsAction internal constructor(
    val dispatcher: ActivityActionDispatcher,
    manager: InitialPermissionsManager,
) {
    val action: (FragmentActivity) -> Unit = { activity -> manager.askForNeededPermissionsForUserWith(activity) }
}
