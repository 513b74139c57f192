package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

/**
 * The image request target ImageRequestBuilder.intoTarget binds to a wrapper (kept in the
 * wrapper's target field, so loading into the same wrapper again reuses it). It keeps what the
 * last load delivered: the placeholder while loading, then the resource or the error drawable.
 */
public final class WrapperTarget implements Target<Object> {
    public final BaseWrapper wrapper;
    public Object resource;
    public Drawable drawable;

    public WrapperTarget(BaseWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        this.drawable = placeholder;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        this.resource = null;
        this.drawable = errorDrawable;
    }

    @Override
    public void onResourceReady(Object resource) {
        this.resource = resource;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        this.resource = null;
        this.drawable = placeholder;
    }
}
