package unnamed;

import androidx.fragment.app.Fragment;

/**
 * Weakly holds a fragment; it counts as alive only while the fragment is still held and added
 * to its activity.
 */
public final class FragmentContextHolder<V> extends WeakContextHolder<V> {
    @SuppressWarnings("unchecked")
    public FragmentContextHolder(Fragment fragment) {
        super((V) fragment);
    }

    @Override
    public boolean isAlive() {
        Object fragment = this.ref.get();
        return fragment instanceof Fragment && ((Fragment) fragment).isAdded();
    }
}
