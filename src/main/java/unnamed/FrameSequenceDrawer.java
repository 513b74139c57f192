/*
 * Plays a frame sequence by loading each frame as a bitmap through an image-request pipeline.
 * scheduleNextFrame uses the showing frame's duration as the delay, advances the FrameSequence and
 * loads the next frame into a FrameTarget. That target posts message 1 to a main-looper Handler at
 * its due time, which calls onFrameLoaded. onFrameLoaded makes the frame current, notifies the
 * FrameCallbacks, has the handler clear the replaced frame with message 2, and schedules the next
 * load. The started and loading flags allow only one load started here at a time.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public final class FrameSequenceDrawer {
    /**
     * Listeners of type FrameCallback, notified whenever a new frame becomes current.
     */
    public final ArrayList callbacks;
    public final FrameSequence frameSequence;
    public boolean started;
    public final Handler handler;
    public final RequestManager requestManager;
    public FrameTarget targetFrame;
    public final BitmapPool bitmapPool;
    /**
     * The first bitmap given to setFrame. It goes back to the bitmap pool when the first loaded
     * frame replaces it.
     */
    public Bitmap pendingBitmap;
    public boolean isDestroyed;
    public ImageTask<Bitmap> imageTask;
    public boolean loading;
    public FrameTarget currentFrame;
    /**
     * A frame that finished loading while not started. scheduleNextFrame shows it before starting
     * any new load.
     */
    public FrameTarget pendingFrame;
    public int bitmapSize;
    public Transformation<Bitmap> transformation;
    public int width;
    public int height;

    public FrameSequenceDrawer(Glide glide, FrameSequence frameSequence, int targetSize, int maxDimension, IdentityTransformation transformation, Bitmap bitmap) {
        this.callbacks = new ArrayList();
        // Two RequestManagers are obtained: this one is kept for clearing finished targets, and
        // the second backs the bitmap request.
        RequestManager glideRequests = Glide.with(glide.glideContext.getBaseContext());
        RequestManager glideRequests2 = Glide.with(glide.glideContext.getBaseContext());
        ImageTask<Bitmap> imageTask = new ImageTask<Bitmap>(glideRequests2.glide, glideRequests2, Bitmap.class, glideRequests2.context).apply(RequestManager.DECODE_TYPE_BITMAP);
        DiskCacheStrategy diskCacheStrategy = DiskCacheStrategy.NONE;
        RequestOptions requestOptions = (RequestOptions) ((RequestOptions) new RequestOptions().diskCacheStrategy(diskCacheStrategy).y()).u();
        this.requestManager = glideRequests;
        this.handler = new Handler(Looper.getMainLooper(), new FrameHandlerCallback());
        this.bitmapPool = glide.bitmapPool;
        // Every frame request is sized to targetSize by maxDimension and skips the disk cache.
        // Later apply calls add to these options.
        this.imageTask = imageTask.apply(requestOptions.override(targetSize, maxDimension));
        this.frameSequence = frameSequence;
        this.setFrame(transformation, bitmap);
    }

    public final void setFrame(Transformation<Bitmap> transformation, Bitmap bitmap) {
        Preconditions3.checkNotNull(transformation, "Argument must not be null");
        this.transformation = transformation;
        Preconditions3.checkNotNull(bitmap, "Argument must not be null");
        this.pendingBitmap = bitmap;
        // Because each load is built from imageTask, the transformation applies to every later
        // frame.
        this.imageTask = this.imageTask.apply(new RequestOptions().transform(transformation, true));
        this.bitmapSize = ObjectEquality.getBitmapByteSize(bitmap);
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public final void onFrameLoaded(FrameTarget target) {
        boolean isDestroyed = this.isDestroyed;
        Handler handler = this.handler;
        this.loading = false;
        // Once destroyed, a loaded frame is not shown, and message 2 has the handler clear it.
        if (isDestroyed) {
            handler.obtainMessage(2, target).sendToTarget();
            return;
        }
        if (!started) {
            this.pendingFrame = target;
            return;
        }
        // A target whose load was cleared has a null resource. It is skipped, but the next frame
        // is still scheduled.
        if (target.resource != null) {
            if (pendingBitmap != null) {
                bitmapPool.put(pendingBitmap);
                pendingBitmap = null;
            }
            final FrameTarget lastTarget = this.currentFrame;
            this.currentFrame = target;
            final ArrayList animationCallbacks = this.callbacks;
            // Callbacks run from the last one registered to the first. Going backwards means that
            // removing the current entry during its call skips no other entry.
            for (int i = animationCallbacks.size() - 1; i >= 0; --i) {
                ((FrameCallback) animationCallbacks.get(i)).onFrameAvailable();
            }
            // The replaced frame is cleared through a handler message, so the clear runs after
            // this pass has finished.
            if (lastTarget != null) {
                handler.obtainMessage(2, lastTarget).sendToTarget();
            }
        }
        scheduleNextFrame();
    }

    public final void scheduleNextFrame() {
        if (started && !loading) {
            // A frame held back while stopped is shown first. Its onFrameLoaded call then
            // schedules the following load.
            if (pendingFrame != null) {
                final FrameTarget pendingTarget = pendingFrame;
                pendingFrame = null;
                onFrameLoaded(pendingTarget);
                return;
            }
            loading = true;
            final FrameSequence animationState = frameSequence;
            final FrameSequenceInfo animationInfo = animationState.frames;
            final int frameCount = animationInfo.size;
            // The delay is the showing frame's duration. It is 0 when there are no frames or the
            // index is negative, and -1 when the index is past the end. For example, index 2 of 5
            // with duration 100 is due at now + 100.
            int delay = 0;
            if (frameCount > 0 && animationState.currentIndex >= 0) {
                if (animationState.currentIndex >= 0 && animationState.currentIndex < frameCount) {
                    delay = ((FrameInfo) animationInfo.items.get(animationState.currentIndex)).duration;
                } else {
                    delay = -1;
                }
            }
            long at = SystemClock.uptimeMillis() + delay;
            // Advancing before the target is built gives the target the index of the frame being
            // loaded.
            animationState.advance();
            targetFrame = new FrameTarget(handler, animationState.currentIndex, at);
            // A random signature makes each load a distinct request, so it does not reuse a cached
            // result from an earlier frame.
            final ImageTask<Bitmap> loader = imageTask.apply((RequestOptions) new RequestOptions().signature(new SignatureKey(Math.random())))
                    .load(animationState);
            loader.into(targetFrame, null, loader, ExecutorHolder.mainThreadExecutor);
        }
    }

    /**
     * Receives one loaded frame and posts message 1 at frameTime, so a frame that loads early
     * waits until its due uptime.
     */
    public static final class FrameTarget extends LoadTarget<Bitmap> {
        public final int index;
        public Bitmap resource;
        public final Handler handler;
        public final long frameTime;

        public FrameTarget(Handler handler, int index, long frameTime) {
            this.handler = handler;
            this.index = index;
            this.frameTime = frameTime;
        }

        @Override
        public final void onLoadCleared(Drawable drawable) {
            resource = null;
        }

        @Override
        public final void onResourceReady(Object bitmap) {
            resource = (Bitmap) bitmap;
            handler.sendMessageAtTime(handler.obtainMessage(1, this), frameTime);
        }

    }

    /**
     * Message 1 shows a loaded frame and returns true. Message 2 clears the target through the
     * request manager, and then, like any other message, returns false.
     */
    public final class FrameHandlerCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                onFrameLoaded((FrameTarget) msg.obj);
                return true;
            } else if (msg.what == 2) {
                FrameTarget obj = (FrameTarget) msg.obj;
                requestManager.clear(obj);
            }
            return false;
        }
    }


    public interface FrameCallback {
        void onFrameAvailable();
    }
}
