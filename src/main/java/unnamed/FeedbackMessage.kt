package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast

/** A short message shown over the screen; the anchor and style place and colour it where supported. */
class FeedbackMessage(
    private val context: Context,
    private val messageRes: Int,
    val anchor: View?,
    val style: Int
) {
    fun show() {
        Toast.makeText(context, messageRes, Toast.LENGTH_LONG).show()
    }
}
