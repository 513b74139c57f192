/*
 * Wraps a Glide RequestBuilder in a fluent builder. Placeholder, error, size, priority and
 * transformations are kept in fields and folded into one RequestOptions by applyToRequest, which
 * each load method calls first. getBitmapSync blocks on a RequestFutureTarget with a direct
 * executor. intoTarget loads into a WrapperTarget cached on the caller's wrapper, and
 * intoImageView picks a scale-type transform from the view before loading. withCacheStrategy and
 * addTransformation return this for chaining.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.elrefen.common.imageloader.interfaces.CacheStrategy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class ImageRequestBuilder implements ImageLoadable {
    public final RequestBuilder requestManager;
    public final CoordinateUtils tracker;
    public final Context context;
    public final ImageScheduler scheduler;
    /**
     * Holds KeyedBitmapTransformation wrappers in the order addTransformation added them;
     * applyToRequest combines them into one MultiTransformation.
     */
    public final ArrayList transformations = new ArrayList<>();
    /**
     * Every optional setting starts as the same shared Optional.EMPTY cast to its own element
     * type, so applyToRequest applies nothing for a field until it holds a value.
     */
    public final Optional<Integer> placeholderResId = (Optional<Integer>) Optional.EMPTY;
    public Optional<Drawable> placeholderDrawable = (Optional<Drawable>) (Optional) placeholderResId;
    public final Optional<Integer> errorResId = placeholderResId;
    public final Optional<Drawable> errorDrawable = (Optional<Drawable>) (Optional) errorResId;
    public Optional<Integer> overrideWidth = (Optional<Integer>) (Optional) errorDrawable;
    public Optional<Integer> overrideHeight = (Optional<Integer>) (Optional) errorDrawable;
    public final Optional<Priority> priority = (Optional<Priority>) (Optional) errorDrawable;

    public ImageRequestBuilder(Context context, RequestBuilder requestManager, CoordinateUtils tracker, ImageScheduler scheduler) {
        this.requestManager = requestManager;
        this.tracker = tracker;
        this.context = context;
        this.scheduler = scheduler;
    }

    @SuppressLint("CheckResult")
    public final ImageRequestBuilder withCacheStrategy(CacheStrategy cacheStrategy) {
        // Applied to the request builder at once, unlike the other settings, which wait for
        // applyToRequest.
        RequestOptions options = (new RequestOptions()).diskCacheStrategy(cacheStrategy.get());
        this.requestManager.apply(options);
        return this;
    }

    @SuppressLint("CheckResult")
    public final void applyToRequest() {
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        Object placeholderId = this.placeholderResId.value;
        if (placeholderId != null) {
            options.placeholder((Integer) placeholderId);
        }
        // The drawable is applied after the resource id. When both are present, Glide's
        // placeholder(Drawable) resets the id, so the drawable wins; the same holds for the error
        // pair below.
        Object placeholder = this.placeholderDrawable.value;
        if (placeholder != null) {
            options.placeholder((Drawable) placeholder);
        }
        Object errorId = this.errorResId.value;
        if (errorId != null) {
            options.error((Integer) errorId);
        }
        Object error = this.errorDrawable.value;
        if (error != null) {
            options.error((Drawable) error);
        }
        // A size override needs both dimensions: a width set without a height is ignored.
        if (this.overrideWidth.isPresent() && this.overrideHeight.isPresent()) {
            options.override(this.overrideWidth.get().intValue(), this.overrideHeight.get().intValue());
        }
        Object requestPriority = this.priority.value;
        if (requestPriority != null) {
            options.priority((Priority) requestPriority);
        }
        ArrayList transformationList = this.transformations;
        if (transformationList.size() > 0) {
            Transformation[] transformationArray =
                    (Transformation[])
                        transformationList
                                .toArray(new Transformation[transformationList.size()]);
            // MultiTransformation runs the transformations in list order; true marks the combined
            // transformation as required.
            options.transform(new MultiTransformation<>(transformationArray), true);
        }
        // Options are merged onto the shared requestManager, so each load method reapplies the
        // current settings before starting.
        this.requestManager.apply(options);
    }

    /**
     * Blocks the calling thread until the load finishes. An interrupt re-sets the thread's
     * interrupt flag and returns null. A failure caused by IOException is thrown as a new
     * IOException through rethrow, since the method declares no checked exceptions. Any other
     * failure is printed and returns null.
     */
    public final Bitmap getBitmapSync() {
        try {
            applyToRequest();
            try {
                RequestBuilder imageTask = this.requestManager;
                RequestFutureTarget futureTarget = new RequestFutureTarget<>();
                // The future acts as both target and listener. The direct executor delivers the
                // result on the thread that completes the load rather than posting it to the main
                // thread.
                imageTask.into(futureTarget, futureTarget, imageTask, ExecutorHolder.directExecutor);
                return (Bitmap) futureTarget.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                e.printStackTrace();
            } catch (ExecutionException e) {
                if (e.getCause() instanceof IOException) {
                    throw new IOException();
                }
                e.printStackTrace();
            }
            return null;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void intoTarget(BaseWrapper customTarget) {
        applyToRequest();
        // getClass() is called only so that a null tracker throws a NullPointerException here.
        this.tracker.getClass();
        WrapperTarget requestTarget = null;
        if (customTarget != null) {
            // The WrapperTarget is stored on the wrapper the first time, so repeated loads into
            // the same wrapper reuse one Glide target.
            requestTarget = (WrapperTarget) customTarget.target;
            if (requestTarget == null) {
                requestTarget = new WrapperTarget(customTarget);
                customTarget.target = requestTarget;
            }
        }

        RequestBuilder imageTask = this.requestManager;
        imageTask.into(requestTarget, null, imageTask, ExecutorHolder.mainThreadExecutor);
    }

    public final void intoImageView(ImageView imageView) {
        applyToRequest();
        RequestBuilder imageTask = this.requestManager;
        imageTask.getClass();
        ThreadChecks.assertMainThread();
        Preconditions.checkNotNull(imageView);
        BaseRequestOptions options;
        // This mirrors Glide's own into(ImageView). When bit 2048 is clear in fields,
        // transformation is allowed and the view has a scale type, a clone gets a matching
        // transform. CENTER_CROP gets CenterCrop; FIT_START and FIT_END share FIT_CENTER; FIT_XY
        // uses CenterInside. Cloning leaves the shared builder's options untouched.
        if (!BaseRequestOptions.isSet(imageTask.fields, 2048) && imageTask.isTransformationAllowed && imageView.getScaleType() != null) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = imageTask.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                    options = imageTask.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = imageTask.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_XY:
                    options = imageTask.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    options = imageTask;
                    break;
            }
        } else {
            options = imageTask;
        }
        com.bumptech.glide.GlideContext glideContext = imageTask.glideContext;
        Class transcodeClass = imageTask.transcodeClass;
        glideContext.imageViewTargetFactory.getClass();
        ImageViewTarget target;
        // The target is chosen by the transcode class: Bitmap gets a bitmap target, and any
        // Drawable subtype gets a drawable target. Anything else throws IllegalArgumentException
        // before a load starts.
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageViewTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageViewTarget(imageView);
        }
        imageTask.into(target, null, options, ExecutorHolder.mainThreadExecutor);
    }

    public final ImageRequestBuilder addTransformation(TransformKey bitmapTransformation) {
        this.tracker.getClass();
        // Wrapped and queued only; the transformation takes effect when the next load calls
        // applyToRequest.
        KeyedBitmapTransformation glideWrapper = new KeyedBitmapTransformation(bitmapTransformation);
        this.transformations.add(glideWrapper);
        return this;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
