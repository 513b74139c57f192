package unnamed;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

/**
 * Surface listener of the login background video: subclasses start playback when the surface is
 * available and hide the video view when there is nothing to play.
 */
public abstract class SurfaceTextureListenerAdapter implements TextureView.SurfaceTextureListener {

    public abstract void hideVideo();

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The texture is released by the view once the video no longer draws on it.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
