/*
 * Shows a list of photo URLs in a ViewPager, one page per URL. e inflates a page holding a zoom
 * view and a progress bar, tags it with its position, and loads the URL through Glide into a
 * target that drives the progress feedback. a removes a page and clears its Glide load.
 * currentPresenter holds only the loader of the most recently created page, and a relies on it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.elrefen.messenger.ui.component.view.photos.PhotoZoomView;

import java.util.List;

public final class PhotoPagerAdapter extends PagerAdapter {
    public final Context context;
    public final ResourceLoader presenterFactory;
    /**
     * Overwritten each time a page is created, and read by a to reach the request manager.
     */
    public ImageLoadable currentPresenter;
    public final List<String> urls;

    public PhotoPagerAdapter(
            androidx.fragment.app.FragmentActivity context,
            ResourceLoader presenterFactory,
            List<String> urls
    ) {
        super();
        this.context = context;
        this.presenterFactory = presenterFactory;
        this.urls = urls;
    }

    @Override
    public int getCount() {
        return this.urls.size();
    }

    @Override
    public boolean f(Object object, View view) {
        // The page view itself serves as the page's key object.
        return view.equals(object);
    }

    @Override
    public Object e(ViewPager container, int position) {
        // Inflated without attaching to the container, because the view is added explicitly once
        // its tag is set.
        View zoomView = LayoutInflater.from(context).inflate(
                LayoutIds.photo_view_progress_feedback,
                container,
                false
        );
        zoomView.setTag(position);
        PhotoZoomView photoZoomView = (PhotoZoomView) zoomView.findViewById(ViewIds.photo);
        ProgressBar loading = (ProgressBar) zoomView.findViewById(ViewIds.loading_indicator);
        container.addView(zoomView);
        ImageRequestBuilder presenter = presenterFactory.loadFromPath(urls.get(position));
        // Replaces any earlier page's loader, so only the latest one stays reachable.
        this.currentPresenter = presenter;
        ProgressFeedback feedback = new ProgressFeedback(loading, photoZoomView);
        // The request is prepared before the target is built and the load is started.
        presenter.applyToRequest();
        ZoomViewTarget target = new ZoomViewTarget(photoZoomView, feedback);
        RequestBuilder requestBuilder = presenter.requestManager;
        requestBuilder.into(target, null, requestBuilder, ExecutorHolder.mainThreadExecutor);
        return zoomView;
    }

    @Override
    public int c() {
        return -2;
    }

    @Override
    public void a(ViewPager container, Object object) {
        View view = (View) object;
        PhotoZoomView zoom = (PhotoZoomView) view.findViewById(ViewIds.photo);
        container.removeView(view);
        // Requires at least one earlier call to e, because currentPresenter is null until then.
        RequestManager requestManager = ((ImageRequestBuilder) this.currentPresenter).requestManager.requestManager;
        // Clears the Glide load bound to the removed page's zoom view.
        requestManager.clear(zoom);
    }
}
