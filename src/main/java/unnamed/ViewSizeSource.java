/*
 * Resolves a view's pixel size for image loading, by default minus padding. awaitSize returns the
 * size at once when both dimensions resolve. Otherwise it suspends on a cancellable continuation
 * and registers a pre-draw listener on the view's tree observer, removing that listener if the
 * wait is cancelled. Each dimension comes from the layout params first, then from the measured
 * size.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public interface ViewSizeSource<T extends View> extends SizeSource {
    @Override
    default Object awaitSize(ExecuteContinuation continuation) {
        // Fast path: no suspension when layout or measurement already gives both sides.
        ImageSize imageSize = resolveSize();
        if (imageSize != null) {
            return imageSize;
        }
        CancellableContinuation2 cancellableContinuation = new CancellableContinuation2(1, ContinuationInterceptKt.intercept(continuation));
        cancellableContinuation.initCancellability();
        ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        PreDrawObserver drawListener = new PreDrawObserver(this, viewTreeObserver, cancellableContinuation);
        viewTreeObserver.addOnPreDrawListener(drawListener);
        // Without this handler, a cancelled wait would leave the listener attached to the tree
        // observer.
        cancellableContinuation.invokeOnCancellation(new ViewTreeListenerRemover(this, viewTreeObserver, drawListener));
        Object result = cancellableContinuation.getResult();
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return result;
    }

    T getView();

    default boolean shouldIncludePadding() {
        return true;
    }

    default ImageSize resolveSize() {
        int horizontalPadding;
        int verticalPadding;
        ViewGroup.LayoutParams layoutParams = getView().getLayoutParams();
        // Missing layout params count as -1 (MATCH_PARENT), which never gives a positive layout
        // size, so the measured width decides.
        int width = layoutParams != null ? layoutParams.width : -1;
        int measuredWidth = getView().getWidth();
        if (shouldIncludePadding()) {
            horizontalPadding = getView().getPaddingLeft() + getView().getPaddingRight();
        } else {
            horizontalPadding = 0;
        }
        SizeDimension resolveDimension = resolveDimension(width, measuredWidth, horizontalPadding);
        // Height is never examined when the width cannot be resolved.
        if (resolveDimension == null) {
            return null;
        }
        ViewGroup.LayoutParams layoutParams2 = getView().getLayoutParams();
        int height = layoutParams2 != null ? layoutParams2.height : -1;
        int measuredHeight = getView().getHeight();
        if (shouldIncludePadding()) {
            verticalPadding = getView().getPaddingTop() + getView().getPaddingBottom();
        } else {
            verticalPadding = 0;
        }
        SizeDimension resolveDimension2 = resolveDimension(height, measuredHeight, verticalPadding);
        if (resolveDimension2 != null) {
            return new ImageSize(resolveDimension, resolveDimension2);
        }
        return null;
    }

    static SizeDimension resolveDimension(int layoutSize, int measuredSize, int padding) {
        // -2 is WRAP_CONTENT: the dimension is reported as Undefined instead of a pixel count.
        if (layoutSize == -2) {
            return SizeDimension.Undefined.INSTANCE;
        }
        // A positive layout size after padding wins: width 200 with padding 16 gives Pixels(184).
        int fromLayout = layoutSize - padding;
        if (fromLayout > 0) {
            if (fromLayout <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
            return new SizeDimension.Pixels(fromLayout);
        }
        // Otherwise the measured size is used: MATCH_PARENT, measured 300 and padding 20 give
        // Pixels(280), while an unmeasured view (0) yields null.
        int fromMeasured = measuredSize - padding;
        if (fromMeasured > 0) {
            if (fromMeasured <= 0) {
                throw new IllegalArgumentException("px must be > 0.");
            }
            return new SizeDimension.Pixels(fromMeasured);
        }
        return null;
    }

    default void removeDrawListener(ViewTreeObserver observer, ViewTreeObserver.OnPreDrawListener listener) {
        // A dead observer cannot be used, so removal goes through the view's current observer
        // instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            getView().getViewTreeObserver().removeOnPreDrawListener(listener);
        }
    }
}
