/*
 * Picks one video stream to play, aiming for a target width taken from a dimension resource or
 * else the screen width. Streams are sorted by width, ties broken by quality. The first stream at
 * least as wide as the target wins, and if none is wide enough, the last stream after sorting is
 * used.
 */
package com.elrefen.explore.video

import android.content.Context
import androidx.annotation.DimenRes
import com.elrefen.explore.content.repository.StreamData
import unnamed.ScreenDimensions

internal class VideoStreamSelector(
    private val context: Context,
    private val dimensionProvider: ScreenDimensions
) {
    operator fun invoke(streams: List<StreamData>, @DimenRes maxVideoWidth: Int?): StreamData? {

        if (streams.isEmpty()) {
            return null
        }

        // An absent or unresolvable resource id yields null here, so the screen width is used
        // instead.
        val maxWidthDimension = runCatching {
            maxVideoWidth?.let { context.resources.getDimension(it).toInt() }
        }.getOrNull()

        val maxWithPx = maxWidthDimension ?: dimensionProvider.getScreenWidth(context)
        // With widths 480, 720 and 1080 and a 700 px target, 720 is chosen; with a 1200 px target,
        // none qualifies and 1080 is returned.
        return streams.asSequence()
            .sortedWith(ThenByQuality(ByPriority))
            .let { it.last() to it.filter { stream -> stream.width >= maxWithPx } }
            .let { (lastStream, candidatesLargerThanMaxWidth) ->
                candidatesLargerThanMaxWidth.firstOrNull() ?: lastStream
            }
    }

    private companion object ByPriority : Comparator<StreamData> {
        override fun compare(stream1: StreamData, stream2: StreamData): Int =
            compareValues(stream1.width, stream2.width)
    }

    private class ThenByQuality(
        private val comparator: Comparator<StreamData>
    ) : Comparator<StreamData> {
        override fun compare(stream1: StreamData, stream2: StreamData): Int =
            comparator.compare(stream1, stream2).takeIf { it != 0 }
                ?: compareValues(stream1.quality, stream2.quality)
    }
}
