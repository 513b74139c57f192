package unnamed

import android.graphics.Color
import android.view.View
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.web.adapter.FeedbackType

/**
 * Shows a feedback message as a snackbar over the given view: a critical one on a red ground, with
 * the action's button when there is one. Without a length it stays until dismissed when it isn't
 * to dismiss itself, else it shows for the long time. The callback hears how it was dismissed.
 */
class DefaultSnackbarPresenter {

    fun show(
        message: String,
        length: SnackbarLength?,
        autoDismiss: Boolean?,
        type: FeedbackType,
        snackbarView: View?,
        action: kotlin.Pair<String, () -> Unit>?,
        callback: Snackbar.Callback,
    ) {
        val view = snackbarView ?: return
        val duration = length?.duration
            ?: if (autoDismiss == false) BaseTransientBottomBar.LENGTH_INDEFINITE else BaseTransientBottomBar.LENGTH_LONG
        val snackbar = Snackbar.make(view, message, duration)
        if (type == FeedbackType.CRITICAL) {
            snackbar.view.setBackgroundColor(Color.rgb(0xC6, 0x28, 0x28))
        }
        action?.let { (text, onClick) -> snackbar.setAction(text) { onClick() } }
        snackbar.addCallback(callback)
        snackbar.show()
    }
}
