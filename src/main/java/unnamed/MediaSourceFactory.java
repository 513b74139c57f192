package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;

/**
 * Makes the media source that the video player screen hands its player, from the media item of the
 * video's url.
 */
public final class MediaSourceFactory {

    public MediaSource createMediaSource(MediaItem mediaItem) {
        return () -> mediaItem;
    }
}
