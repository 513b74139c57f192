// Stand-in for ExoPlayer's ExoPlayer interface (not served): the calls the video player screen makes.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface ExoPlayer {
    void setMediaSource(MediaSource mediaSource);

    void seekTo(long positionMs);

    void prepare();

    void setPlayWhenReady(boolean playWhenReady);

    void release();
}
