// Stand-in for the YouTube player library's YouTubePlayerView (android-youtube-player, repackaged
// under com.elrefen.youtubeplayer; not served). It lays out the custom player UI it is given, but
// holds no video engine: the listener is kept and never told that a player is ready.
package com.elrefen.youtubeplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleObserver;

import com.elrefen.youtubeplayer.player.listeners.YouTubePlayerListener;

public class YouTubePlayerView extends FrameLayout implements LifecycleObserver {
    private YouTubePlayerListener listener;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Replaces the player's own controls with the given layout and returns its root view. */
    public View inflateCustomPlayerUi(int layoutId) {
        removeAllViews();
        return LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public void initialize(YouTubePlayerListener listener) {
        this.listener = listener;
    }
}
