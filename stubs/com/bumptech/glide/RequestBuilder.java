// Stand-in for Glide's RequestBuilder (not served): a load of one model (a file path, URL, Uri,
// File, resource id, bytes or bitmap) decoded with BitmapFactory on a background thread, sized and
// transformed as its options say, and delivered as a Bitmap or Drawable to a target and its
// listeners on the given executor.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Decodes every load from its source again, unlike Glide, which keeps memory and disk caches, and
 * decodes at full size, with the override size passed only to the transformation rather than used
 * to downsample. Listeners always get true for the first-resource flag, and the data source is
 * only REMOTE or LOCAL.
 */
public class RequestBuilder<TranscodeType> extends BaseRequestOptions<RequestBuilder<TranscodeType>> {
    private static final ExecutorService SOURCE_EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    public final RequestManager requestManager;
    public final GlideContext glideContext;
    public final Class<TranscodeType> transcodeClass;
    private Object model;
    private List<RequestListener<TranscodeType>> requestListeners = new ArrayList<>();

    public RequestBuilder(RequestManager requestManager, Class<TranscodeType> transcodeClass) {
        this.requestManager = requestManager;
        this.glideContext = requestManager.glideContext;
        this.transcodeClass = transcodeClass;
    }

    public RequestBuilder<TranscodeType> load(Object model) {
        this.model = model;
        return this;
    }

    public RequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        if (listener != null) {
            requestListeners.add(listener);
        }
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> clone() {
        RequestBuilder<TranscodeType> copy = super.clone();
        copy.requestListeners = new ArrayList<>(requestListeners);
        return copy;
    }

    /**
     * Starts the load: the placeholder, then the resource or the error drawable, reach the target
     * (and the listeners, which may take the result over) through callbackExecutor.
     */
    public <Y extends Target<TranscodeType>> Y into(Y target, RequestListener<TranscodeType> targetListener, BaseRequestOptions<?> options, Executor callbackExecutor) {
        // No checks come first, unlike Glide, which throws IllegalArgumentException for a null
        // target or when load was never called. Here a null target is skipped for the placeholder
        // and result, and a missing model fails in decode, reaching the listeners through
        // onLoadFailed.
        Object loadModel = model;
        List<RequestListener<TranscodeType>> listeners = new ArrayList<>(requestListeners);
        if (targetListener != null) {
            listeners.add(targetListener);
        }
        Context context = glideContext.context;
        Object request = target == null ? null : requestManager.track(target);
        if (target != null) {
            callbackExecutor.execute(() -> target.onLoadStarted(drawable(context, options, true)));
        }
        SOURCE_EXECUTOR.execute(() -> {
            try {
                Bitmap bitmap = decode(context, loadModel);
                TranscodeType resource = transcode(context, transformed(context, bitmap, options));
                DataSource source = isRemote(loadModel) ? DataSource.REMOTE : DataSource.LOCAL;
                callbackExecutor.execute(() -> {
                    boolean handled = false;
                    for (RequestListener<TranscodeType> listener : listeners) {
                        handled |= listener.onResourceReady(resource, loadModel, target, source, true);
                    }
                    if (!handled && target != null && requestManager.isCurrent(target, request)) {
                        target.onResourceReady(resource);
                    }
                });
            } catch (Exception e) {
                callbackExecutor.execute(() -> {
                    boolean handled = false;
                    for (RequestListener<TranscodeType> listener : listeners) {
                        handled |= listener.onLoadFailed(e, loadModel, target, true);
                    }
                    if (!handled && target != null && requestManager.isCurrent(target, request)) {
                        target.onLoadFailed(drawable(context, options, false));
                    }
                });
            }
        });
        return target;
    }

    private static Drawable drawable(Context context, BaseRequestOptions<?> options, boolean placeholder) {
        Drawable drawable = placeholder ? options.getPlaceholderDrawable() : options.getErrorPlaceholder();
        int id = placeholder ? options.getPlaceholderId() : options.getErrorId();
        return drawable != null || id == 0 ? drawable : context.getDrawable(id);
    }

    private static boolean isRemote(Object model) {
        String text = model instanceof Uri || model instanceof String ? model.toString() : "";
        return text.startsWith("http://") || text.startsWith("https://");
    }

    private static Bitmap decode(Context context, Object model) throws IOException {
        Bitmap bitmap;
        if (model instanceof Bitmap) {
            bitmap = (Bitmap) model;
        } else if (model instanceof byte[]) {
            bitmap = BitmapFactory.decodeByteArray((byte[]) model, 0, ((byte[]) model).length);
        } else if (model instanceof Integer) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), (Integer) model);
        } else if (model instanceof File) {
            bitmap = BitmapFactory.decodeFile(((File) model).getPath());
        } else if (model instanceof String && !((String) model).contains("://")) {
            bitmap = BitmapFactory.decodeFile((String) model);
        } else if (model instanceof String || model instanceof Uri) {
            Uri uri = model instanceof Uri ? (Uri) model : Uri.parse((String) model);
            try (InputStream in = isRemote(model) ? new URL(uri.toString()).openStream() : context.getContentResolver().openInputStream(uri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            }
        } else {
            throw new IOException("No loader for model " + model);
        }
        if (bitmap == null) {
            throw new IOException("Failed to decode " + model);
        }
        return bitmap;
    }

    private static Bitmap transformed(Context context, Bitmap bitmap, BaseRequestOptions<?> options) {
        int width = options.getOverrideWidth() > 0 ? options.getOverrideWidth() : bitmap.getWidth();
        int height = options.getOverrideHeight() > 0 ? options.getOverrideHeight() : bitmap.getHeight();
        return options.getTransformation() == null ? bitmap : options.getTransformation().transform(context, bitmap, width, height);
    }

    @SuppressWarnings("unchecked")
    private TranscodeType transcode(Context context, Bitmap bitmap) {
        if (Bitmap.class.equals(transcodeClass) || Object.class.equals(transcodeClass)) {
            return (TranscodeType) bitmap;
        }
        if (Drawable.class.isAssignableFrom(transcodeClass)) {
            return (TranscodeType) new BitmapDrawable(context.getResources(), bitmap);
        }
        throw new IllegalArgumentException("Unhandled class: " + transcodeClass);
    }
}
