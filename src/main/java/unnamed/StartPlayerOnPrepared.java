/*
 * Listener that starts the LoginStartActivity's media player once the player reports it is
 * prepared.
 */
package unnamed;

import android.media.MediaPlayer;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StartPlayerOnPrepared implements MediaPlayer.OnPreparedListener {
    public final LoginStartActivity activity;

    public StartPlayerOnPrepared(LoginStartActivity loginStartActivity) {
        this.activity = loginStartActivity;
    }

    @Override // android.media.MediaPlayer.OnPreparedListener
    public final void onPrepared(MediaPlayer mediaPlayer) {
        LoginStartActivity loginStartActivity = this.activity;
        int i = LoginStartActivity.zeroOffset;
        try {
            // The player is read from the activity at callback time, not taken from the callback
            // argument; if it is null, checkNotNull throws NullPointerException, which this catch
            // does not handle.
            MediaPlayer mediaPlayer2 = loginStartActivity.getMediaPlayer();
            Intrinsics.checkNotNull(mediaPlayer2);
            mediaPlayer2.start();
        } catch (IllegalStateException e) {
            Logger.warning("LoginStartActivity", e.getMessage(), e);
        }
    }
}
