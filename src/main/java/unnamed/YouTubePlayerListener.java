/*
 * Callbacks for player events: readiness, state changes, errors, current second, video duration,
 * video id and volume, one method each.
 */
package unnamed;

import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerError;
import com.elrefen.youtubeplayer.player.PlayerConstants$PlayerState;

public interface YouTubePlayerListener {
    void onCurrentSecond(float second);

    void onError(PlayerConstants$PlayerError error);

    void onReady();

    void onStateChange(PlayerConstants$PlayerState state);

    void onVideoDuration(float duration);

    void onVideoId(String videoId);

    void onVolumeChange(float volume);
}
