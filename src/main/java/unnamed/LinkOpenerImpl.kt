package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens a link in the app that views it. */
class LinkOpenerImpl(private val context: Context) : LinkOpener {
    override fun open(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
