package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener of a preload: the loaded image only warms the cache, so neither outcome needs handling
 * here and each is left to the target.
 */
public final class ImageCallback implements RequestListener<Object> {
    @Override
    public boolean onLoadFailed(Exception e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
