package unnamed

import android.view.View
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.view.InAppMessageActivity

/**
 * The in-app message screen's navigator: the view model tells it when the message, or the error
 * that stands for it, is ready, and the screen's container, hidden until then, shows.
 */
class InAppNavigator(private val activity: InAppMessageActivity) {

    fun showMessage(messageId: InAppMessageId, isPreview: Boolean) {
        activity.binding.inappContainer.visibility = View.VISIBLE
    }
}
