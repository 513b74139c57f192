/*
 * Empty base for the player listener, so subclasses override only the callbacks they need.
 * onCurrentSecond and onVideoDuration are final, so subclasses cannot react to those two.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerError;
import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerState;

public abstract class YouTubePlayerListenerAdapter implements YouTubePlayerListener {
    @Override
    public final void onCurrentSecond(float f) {
    }

    @Override
    public void onError(PlayerConstants$PlayerError playerError) {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onStateChange(PlayerConstants$PlayerState playerState) {
    }

    @Override
    public final void onVideoDuration(float f) {
    }

    @Override
    public void onVideoId(String str) {
    }

    @Override
    public void onVolumeChange(float f) {
    }
}
