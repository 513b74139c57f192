// Stand-in for ExoPlayer's PlayerView (not served): the view a player is shown in; it keeps the
// player and draws no video.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.google.android.exoplayer2.h;

public class PlayerView extends FrameLayout {
    private h player;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public h getPlayer() {
        return player;
    }

    public void setPlayer(h player) {
        this.player = player;
    }
}
