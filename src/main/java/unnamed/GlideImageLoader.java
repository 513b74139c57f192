package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's image loader: each method starts an ImageRequestBuilder over one Glide request for the
 * given source, loading a bitmap. Requests made in the loader's own context share one request
 * manager, so clearing a view through any of them cancels the load bound to it.
 */
public final class GlideImageLoader implements ResourceLoader {
    public final Context context;
    public final CoordinateUtils tracker;
    public final ImageScheduler scheduler;
    public final RequestManager requestManager;

    public GlideImageLoader(Context context, CoordinateUtils tracker, ImageScheduler scheduler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.tracker = tracker;
        this.scheduler = scheduler;
        this.requestManager = new RequestManager(context);
    }

    @Override
    public ImageRequestBuilder loadFromContextAndName(Context context, String str) {
        return new ImageRequestBuilder(context, new RequestManager(context).as(Bitmap.class).load(str), tracker, scheduler);
    }

    @Override
    public ImageRequestBuilder loadFromIndex(int i) {
        return request(i);
    }

    @Override
    public ImageRequestBuilder loadFromName(String str) {
        return request(str);
    }

    @Override
    public ImageRequestBuilder loadFromPath(String str) {
        return request(str);
    }

    @Override
    public ImageRequestBuilder loadFromUri(Uri uri) {
        return request(uri);
    }

    private ImageRequestBuilder request(Object model) {
        return new ImageRequestBuilder(context, requestManager.as(Bitmap.class).load(model), tracker, scheduler);
    }
}
