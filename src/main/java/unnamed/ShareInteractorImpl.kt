package unnamed

import android.content.Context
import android.content.Intent

/**
 * Offers a share request to the system's share sheet: the text and the file's link as the shared
 * text (one line each), the file's name as its subject.
 */
class ShareInteractorImpl(private val context: Context) : ShareInteractor {

    override fun share(request: ShareRequest) {
        val text = listOfNotNull(request.shareMessage, request.shareFileUrl).joinToString("\n")
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        request.shareFileName?.let { send.putExtra(Intent.EXTRA_SUBJECT, it) }
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
