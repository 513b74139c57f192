package unnamed;

import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import java.io.IOException;

/**
 * Once an earlier player is released, plays the named raw video on the login start screen's
 * surface, looping and muted. Without such a video, or when it cannot be played, the video view is
 * hidden and the placeholder image stays.
 */
public final class VideoPlaybackCallback implements ResultCallback<Object> {
    public final SurfaceTexture surfaceTexture;
    public final LoginStartActivity activity;
    public final String videoFileName;
    public final SurfaceTextureListenerAdapter listener;

    public VideoPlaybackCallback(SurfaceTexture surfaceTexture, LoginStartActivity activity, String videoFileName,
            SurfaceTextureListenerAdapter listener) {
        this.surfaceTexture = surfaceTexture;
        this.activity = activity;
        this.videoFileName = videoFileName;
        this.listener = listener;
    }

    @Override
    public void onResult(Object result) {
        int videoId = activity.getResources().getIdentifier(videoFileName, "raw", activity.getPackageName());
        if (videoId == 0) {
            listener.hideVideo();
            return;
        }
        MediaPlayer player = new MediaPlayer();
        try (AssetFileDescriptor video = activity.getResources().openRawResourceFd(videoId)) {
            player.setDataSource(video.getFileDescriptor(), video.getStartOffset(), video.getLength());
            player.setSurface(new Surface(surfaceTexture));
            player.setLooping(true);
            player.setVolume(0f, 0f);
            player.prepare();
            player.start();
            activity.setMediaPlayer(player);
        } catch (IOException | RuntimeException e) {
            Logger.e("LoginStartActivity", "Background video cannot be played", e);
            player.release();
            listener.hideVideo();
        }
    }
}
