/*
 * Listener that keeps the latest player facts in public fields for callers to read: playing state,
 * video id, current second and a stored error. Each field is updated only by its own callback.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.elrefen.youtubeplayer.player.PlayerConstants.PlayerError;
import com.elrefen.youtubeplayer.player.PlayerConstants.PlayerState;

public final class PlayerStateTracker extends YouTubePlayerListenerAdapter {
    public boolean isPlaying;

    public PlayerError error;

    public String videoId;

    public float currentSecond;

    @SuppressLint({"SwitchIntDef"})@Override public final void onStateChange(PlayerState state) {
            // PLAYING sets isPlaying and PAUSED or ENDED clear it; any other state leaves the flag
            // as it was.
            switch (state) {
                case PLAYING:
                    isPlaying = true;
                    break;

                case PAUSED:
                case ENDED:
                    isPlaying = false;
                    break;
            }
        }

    @Override public final void onVideoId(String videoId) {
            this.videoId = videoId;
        }

    /**
     * Only HTML_5_PLAYER errors are stored; other errors leave the field unchanged, and nothing
     * here clears it.
     */
    @Override public final void onError(PlayerError error) {
            if (error == PlayerError.HTML_5_PLAYER) {
                this.error = error;
            }
        }

    @Override public final void onCurrentSecond(float second) {
            currentSecond = second;
        }
}
