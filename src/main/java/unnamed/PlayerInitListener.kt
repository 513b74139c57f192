package unnamed

import android.app.Activity
import android.view.View
import com.elrefen.messenger.R
import com.elrefen.youtubeplayer.player.listeners.YouTubePlayerListener

/**
 * Once the player is ready, hides the loading indicator of the player's custom UI, on the
 * activity's UI thread.
 */
class PlayerInitListener(private val activity: Activity, private val rootView: View) : YouTubePlayerListener {
    override fun onReady() {
        activity.runOnUiThread {
            rootView.findViewById<View>(R.id.youtube_player_progress)?.visibility = View.GONE
        }
    }
}
