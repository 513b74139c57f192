/*
 * Holds two function objects: one forwards message text to the dialog's listener under the
 * config's payload key, and the other either opens the initial permissions screen or, if
 * permissions are disabled, marks that step completed and applies consents.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity

class ActionDispatcher(
    val dialog: FilterStore,
    val messageBlock: ActionConfig,
) : (String) -> Unit {
    override fun invoke(message: String) {
        dialog.messageListener.onMessageChanged(
            key = messageBlock.payload,
            message = message,
        )
    }
}

class InitialPermissionsTask(
    private val presenter: InitialPermissionsPresenter,
    private val consentsApplier: ConsentsApplier,
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        if (presenter.permissions.isEnabled()) {
            // The cast throws unless the presenter's context is an Activity.
            val activity = presenter.context as Activity
            activity.startActivityForResult(Intent(activity, InitialPermissionsActivity::class.java), 218)
        } else {
            presenter.featureFlags.markCompleted(FeatureFlag.INITIAL_PERMISSIONS)

            consentsApplier.applyConsents()
        }
    }
}
