package com.elrefen.explore.video

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.explore.video.ui.view.VideoView
import unnamed.PlaybackListener
import unnamed.ViewVisibility

/**
 * Coordinates playback of bumpers within a nested recycler view, starting the videos that become
 * visible and stopping the ones that are scrolled out of view.
 */
class BumperPlaybackCoordinator(
    private val playbackListener: PlaybackListener,
    private vararg val viewIds: Int
) {

    private val activeViews: MutableSet<VideoView> = mutableSetOf()

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Child views of nested RecyclerViews are searched one level deep.
            val items = recyclerView.getVisibleChildViews()
            val videos = items.flatMap {
                if (it is RecyclerView) it.getVisibleChildViews() else listOf(it)
            }
                .flatMap { itemView ->
                    viewIds.map { itemView.findViewById<VideoView>(it) }
                }.filterNotNull()

            // Only views at least 75% visible start, and views already tracked are skipped so
            // playback is not restarted on every scroll event.
            val visibleNotStartedVideos = videos.filter {
                ViewVisibility.visibleFraction(it) >= 0.75f
            }.filterNot { activeViews.contains(it) }

            visibleNotStartedVideos.forEach {
                activeViews.add(it)
                playbackListener.startPlayback(it)
            }

            // Stopping at 25% or less, not below 75%, leaves a band where a playing video keeps
            // its state, avoiding start/stop flicker near one threshold.
            val notVisibleButStillPlayingVideos = videos.filter {
                ViewVisibility.visibleFraction(it) <= 0.25f
            }.filter { activeViews.contains(it) }

            notVisibleButStillPlayingVideos.forEach {
                playbackListener.stopPlayback(it)
                activeViews.remove(it)
            }
        }
    }

    /**
     * The laid out children, which are the visible items whatever their adapter positions.
     */
    private fun RecyclerView.getVisibleChildViews(): List<View> =
        (0 until childCount).mapNotNull { getChildAt(it) }

    /**
     * Drops the tracked [VideoView]s that are visible for less than 75% and starts playback of
     * the remaining ones.
     */
    fun startAll() {
        // Tracked views that have fallen below 75% are dropped without a stopPlayback call.
        activeViews.removeAll {
            !(ViewVisibility.visibleFraction(it) >= 0.75f)
        }
        activeViews.forEach(playbackListener::startPlayback)
    }
}
