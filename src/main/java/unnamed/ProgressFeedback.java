package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

/**
 * Shows a photo page's loading indicator while its photo loads and hides it once the load ends,
 * whether the photo came or not.
 */
public final class ProgressFeedback {
    public final ProgressBar loading;
    public final PhotoZoomView photo;

    public ProgressFeedback(ProgressBar loading, PhotoZoomView photo) {
        this.loading = loading;
        this.photo = photo;
    }

    public final void onLoadStarted() {
        loading.setVisibility(View.VISIBLE);
    }

    public final void onLoadFinished() {
        loading.setVisibility(View.GONE);
    }
}
