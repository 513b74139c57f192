// Stand-in for ExoPlayer's ExoPlayer interface (not served), under the short names the callers use:
// z sets the media source, q seeks, a prepares, u sets play-when-ready.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.MediaSource;

public interface h {
    void z(MediaSource mediaSource);

    void q(long positionMs);

    void a();

    void u(boolean playWhenReady);

    void release();
}
