/*
 * Callable that loads a Lottie composition for a resource id in the view's context, passing a
 * cache key only when the view's cacheComposition flag is set.
 */
package unnamed;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.Callable;

public final class LottieCompositionCallable implements Callable {
    public final LottieAnimationView animationView;
    public final int resourceId;

    public LottieCompositionCallable(LottieAnimationView lottieAnimationView, int resourceId) {
        this.animationView = lottieAnimationView;
        this.resourceId = resourceId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        LottieAnimationView lottieAnimationView = this.animationView;
        // The flag is read when call runs, not at construction, so it reflects the view's setting
        // at load time, which may be on a background thread.
        if (lottieAnimationView.cacheComposition) {
            Context context = lottieAnimationView.getContext();
            return ContextHelper.loadComposition(context, this.resourceId, ContextHelper.compositionCacheKey(context, this.resourceId));
        }
        return ContextHelper.loadComposition(lottieAnimationView.getContext(), this.resourceId, null);
    }
}
