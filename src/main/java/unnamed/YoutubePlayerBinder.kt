package unnamed

import androidx.lifecycle.LifecycleOwner
import com.elrefen.youtubeplayer.player.YouTubePlayerView

/**
 * Ties a player view to the lifecycle of the screen that shows it.
 */
object YoutubePlayerBinder {
    @JvmStatic
    fun bind(view: YouTubePlayerView) {
        (view.context as LifecycleOwner).lifecycle.addObserver(view)
    }
}
