package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the feedback form of a low rating: a mail to the given address, with the rating's event
 * as its text.
 */
class FeedbackFormOpener(private val context: Context) {
    fun open(emailAddress: String, rating: String?) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", emailAddress, null))
        rating?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
