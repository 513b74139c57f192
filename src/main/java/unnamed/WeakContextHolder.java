/*
 * Keeps a weak reference, so isAlive turns false once the value is collected; of picks a holder
 * subclass by the value's kind.
 */
package unnamed;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class WeakContextHolder<V> {
    public final WeakReference<V> ref;

    static {
        // Created once at class load; the instance is not kept.
        new WeakContextHolder<>(new Object());
    }

    public WeakContextHolder(V v) {
        this.ref = new WeakReference<>(v);
    }

    public static <V> WeakContextHolder<V> of(V v) {
        // An Activity passed here must also be a SplashFinishedState, or the cast throws
        // ClassCastException.
        if (v instanceof Activity) {
            return new ActivityWeakHolder<>((SplashFinishedState) v);
        }
        return v instanceof Fragment ? new FragmentContextHolder((Fragment) v) : new WeakContextHolder(v);
    }

    public boolean isAlive() {
        return this.ref.get() != null;
    }
}
