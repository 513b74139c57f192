package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerActivity

/**
 * Opens a YouTube video in the app's player, on Wi-Fi only; the callback runs in either case.
 */
class OpenYoutubeAction(private val context: Context, private val connectionMonitor: ConnectionMonitor) {

    fun openOnWiFi(videoId: String, callback: () -> Any?) {
        if (connectionMonitor.isWifi) {
            context.startActivity(Intent(context, YoutubePlayerActivity::class.java).putExtra("extra_video_id", videoId))
        }
        callback()
    }
}
