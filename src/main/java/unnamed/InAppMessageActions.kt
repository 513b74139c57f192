package unnamed

import android.net.Uri
import com.elrefen.inappmessages.domain.model.InAppMessageId

/**
 * What can be done with a pending in-app message: open its link, show it as a modal, or go home
 * with it.
 */
class InAppMessageActions(
    @JvmField val presenter: Presenter,
    @JvmField val navigator: Navigator
) {
    fun interface UrlHandler {
        fun openMessageUrl(uri: Uri)
    }

    interface Presenter {
        val urlHandler: UrlHandler

        fun showMessageModal(id: InAppMessageId)
    }

    fun interface Navigator {
        /** Goes to the home screen for the message with this id; showMessage says whether it is shown there. */
        fun navigateHome(id: InAppMessageId, showMessage: Boolean)
    }
}
