package unnamed;

import android.app.Activity;

/**
 * Weakly holds an activity; it counts as alive only while the activity is still held and neither
 * finishing nor destroyed.
 */
public final class ActivityWeakHolder<V> extends WeakContextHolder<V> {
    @SuppressWarnings("unchecked")
    public ActivityWeakHolder(SplashFinishedState activity) {
        super((V) activity);
    }

    @Override
    public boolean isAlive() {
        Object activity = this.ref.get();
        return activity instanceof Activity && !((Activity) activity).isFinishing() && !((Activity) activity).isDestroyed();
    }
}
