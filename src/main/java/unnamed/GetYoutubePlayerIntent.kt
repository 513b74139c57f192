package unnamed

import android.content.Context
import android.content.Intent
import com.elrefen.messenger.videoplayer.ui.YoutubePlayerOpenerActivity

/**
 * The intent that opens a YouTube video: the opener screen, with the video id it requires.
 */
class GetYoutubePlayerIntent(private val context: Context) {

    fun createIntent(videoId: String): Intent =
        Intent(context, YoutubePlayerOpenerActivity::class.java).putExtra("extra_video_id", videoId)
}
