package unnamed;

import java.lang.ref.WeakReference;

/**
 * Weak reference to a subscription flow presenter, so a presenter that has been released is
 * skipped instead of kept alive.
 */
public final class PresenterReference extends WeakReference<Object> {

    public PresenterReference(Object presenter) {
        super(presenter);
    }
}
