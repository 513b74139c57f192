/*
 * Player listener that clears the held view's onReadyAction when onReady fires, so the view no
 * longer references that action.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.YouTubePlayerView;

public final class YouTubePlayerReleaseAction extends YouTubePlayerListenerAdapter {
    public final YouTubePlayerView playerView;

    public YouTubePlayerReleaseAction(YouTubePlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public final void onReady() {
        this.playerView.onReadyAction = null;
    }
}
