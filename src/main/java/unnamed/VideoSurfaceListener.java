/*
 * When a surface becomes available, creates a MediaPlayer for a raw resource looked up by
 * videoName, stores it on the activity and attaches it to a Surface built from the held
 * SurfaceTexture. The player is set to loop and to crop-scale, and gets listeners for size
 * changes, preparation and errors. A missing player or a rejected surface is reported through the
 * PlaybackHandler's fail. The Surface wrapper is released in the finally block on every path.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity.PlaybackHandler;
import kotlin.jvm.internal.Intrinsics;

public final class VideoSurfaceListener implements ResultCallback, Releasable {
    public final SurfaceTexture surfaceTexture;
    public final LoginStartActivity activity;
    public final String videoName;
    public final PlaybackHandler listener;

    public VideoSurfaceListener(SurfaceTexture surfaceTexture, LoginStartActivity activity, String videoName, PlaybackHandler listener) {
        this.surfaceTexture = surfaceTexture;
        this.activity = activity;
        this.videoName = videoName;
        this.listener = listener;
    }

    @Override
    public final void onSurfaceAvailable(Object result) {
        LoginStartActivity activity = this.activity;
        String videoName = this.videoName;
        Surface surface = new Surface(surfaceTexture);
        try {
            // getIdentifier resolves the name among raw resources of the activity's own package;
            // MediaPlayer.create returns null when no player can be made, which the null check
            // below handles.
            MediaPlayer player = MediaPlayer.create(activity, activity.getResources().getIdentifier(videoName, "raw", activity.getPackageName()));
            activity.mediaPlayer = player;
            if (player != null) {
                player.setOnVideoSizeChangedListener(new VideoSizeChangeListener(activity));
            }
            // Read back from the activity field, which serves as the one place holding the player
            // for the rest of the method.
            MediaPlayer mediaPlayer = activity.mediaPlayer;
            PlaybackHandler playbackHandler = listener;
            if (mediaPlayer == null) {
                playbackHandler.fail();
            } else {
                try {
                    mediaPlayer.setSurface(surface);
                } catch (IllegalArgumentException e2) {
                    playbackHandler.fail();
                }
                MediaPlayer mediaPlayerVar = activity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayerVar);
                mediaPlayerVar.setLooping(true);
                try {
                    // Reaches the player through the handler's activity, and any exception from
                    // setting the scaling mode is only logged.
                    MediaPlayer mediaPlayerVar2 = playbackHandler.activity.mediaPlayer;
                    if (mediaPlayerVar2 != null) {
                        // scale to fit with cropping
                        mediaPlayerVar2.setVideoScalingMode(2);
                    }
                } catch (Exception e) {
                    Logger.warning("LoginStartActivity", e.getMessage(), e);
                }
                MediaPlayer mediaPlayerVar3 = activity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayerVar3);
                // The prepared and error listeners are attached last, after the surface, looping
                // and scaling are set.
                mediaPlayerVar3.setOnPreparedListener(new StartPlayerOnPrepared(activity));
                MediaPlayer mediaPlayerVar4 = activity.mediaPlayer;
                Intrinsics.checkNotNull(mediaPlayerVar4);
                mediaPlayerVar4.setOnErrorListener(new VideoErrorListener(playbackHandler));
            }
        } finally {
            surface.release();
        }
    }
}
