// Stand-in for Coil 3's ImageLoader (not served): built from a context and a component registry;
// it keeps both. enqueue loads a request's data (a file path, URL or Uri, or a resource id) with
// BitmapFactory on a background thread and hands the result to the request's target on the main
// thread.
package coil3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import coil3.request.ImageRequest;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public interface ImageLoader {
    void enqueue(ImageRequest request);

    final class Builder {
        private final Context context;
        private ComponentRegistry components = new ComponentRegistry.Builder().build();

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder components(ComponentRegistry components) {
            this.components = components;
            return this;
        }

        public ImageLoader build() {
            return new BuiltImageLoader(context, components);
        }
    }
}

final class BuiltImageLoader implements ImageLoader {
    final Context context;
    /**
     * The registry is kept but never consulted: decode below uses only BitmapFactory, so
     * registered fetcher and decoder factories, such as the SVG one, play no part. Coil runs them
     * when it loads.
     */
    final ComponentRegistry components;

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "coil-loader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    BuiltImageLoader(Context context, ComponentRegistry components) {
        this.context = context;
        this.components = components;
    }

    /**
     * This enqueue returns nothing, whereas Coil's enqueue returns a Disposable that can cancel
     * the request.
     */
    @Override
    public void enqueue(ImageRequest request) {
        if (request.target != null) {
            request.target.onStart(request.placeholder);
        }
        if (request.data == null) {
            if (request.target != null) {
                request.target.onError(request.fallback != null ? request.fallback : request.error);
            }
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                // Nothing is cached or sampled down to the target's size here, so every request
                // decodes the full image again. Coil keeps memory and disk caches and samples to
                // the target size.
                bitmap = decode(request.data);
            } catch (Exception e) {
                android.util.Log.w("ImageLoader", "Unable to load " + request.data, e);
            }
            Bitmap loaded = bitmap;
            mainHandler.post(() -> {
                if (request.target == null) {
                    return;
                }
                if (loaded != null) {
                    request.target.onSuccess(Image_androidKt.asImage(loaded));
                } else {
                    request.target.onError(request.error);
                }
            });
        });
    }

    private Bitmap decode(Object data) throws Exception {
        if (data instanceof Integer) {
            return BitmapFactory.decodeResource(context.getResources(), (Integer) data);
        }
        String text = data.toString();
        if (data instanceof String && !text.contains("://")) {
            return BitmapFactory.decodeFile(text);
        }
        Uri uri = Uri.parse(text);
        boolean remote = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        try (InputStream in = remote ? new URL(text).openStream() : context.getContentResolver().openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        }
    }
}
