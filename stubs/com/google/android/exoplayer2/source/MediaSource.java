// Stand-in for ExoPlayer's MediaSource (not served): the media a player is given.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
