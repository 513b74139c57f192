// Stand-in for the YouTube player library's YouTubePlayerListener (android-youtube-player,
// repackaged under com.elrefen.youtubeplayer; not served): what a player view tells once its player
// is ready.
package com.elrefen.youtubeplayer.player.listeners;

public interface YouTubePlayerListener {
    void onReady();
}
