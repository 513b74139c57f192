// Stand-in for ExoPlayer's player (not served): a player that decodes and draws nothing. It keeps
// what it is told (the media source, the position to start from, whether it was prepared, whether
// it should play, whether it was released), as the video player screen calls it.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public class SimpleExoPlayer implements ExoPlayer {
    public MediaSource mediaSource;
    public long positionMs;
    public boolean prepared;
    public boolean playWhenReady;
    public boolean released;

    @Override
    public void setMediaSource(MediaSource mediaSource) {
        this.mediaSource = mediaSource;
        this.positionMs = 0;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    @Override
    public void prepare() {
        prepared = true;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void release() {
        released = true;
        playWhenReady = false;
    }
}
