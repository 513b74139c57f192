package unnamed;

import android.media.MediaPlayer;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.util.concurrent.Callable;

/**
 * Stops and releases the login start screen's background video player, if it has one.
 */
public final class ReleaseVideoJob implements Callable<Object> {
    public final LoginStartActivity activity;

    public ReleaseVideoJob(LoginStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object call() {
        MediaPlayer player = activity.getMediaPlayer();
        activity.setMediaPlayer(null);
        if (player != null) {
            player.release();
        }
        return null;
    }
}
