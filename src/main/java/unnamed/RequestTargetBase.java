/*
 * A base load target that only stores the current image request. Its lifecycle and clear callbacks
 * do nothing, and onDestroy is final, so subclasses cannot override it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

@Deprecated
public abstract class RequestTargetBase<Z> implements LoadTarget<Z> {
    /**
     * Set through setRequest and read back by getRequest; null until first set.
     */
    public ImageRequest request;

    @Override
    public ImageRequest getRequest() {
        return this.request;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setRequest(ImageRequest request) {
        this.request = request;
    }

    @Override
    public void onLoadCleared(Drawable drawable) {
    }
}
