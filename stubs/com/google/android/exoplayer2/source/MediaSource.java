// Stand-in for ExoPlayer's MediaSource (not served): the media a player is given, with the media
// item it was made from.
package com.google.android.exoplayer2.source;

import com.google.android.exoplayer2.MediaItem;

public interface MediaSource {
    MediaItem getMediaItem();
}
