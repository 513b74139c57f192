package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set of disposables disposed together. Once the container is disposed, anything added to it
 * is disposed at once.
 */
public class DisposableContainer implements Disposable2 {
    private final Set<Disposable2> resources = new LinkedHashSet<>();
    private volatile boolean disposed;

    /** Adds the disposable; returns false and disposes it when the container is disposed. */
    public boolean add(Disposable2 disposable) {
        if (disposable == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    resources.add(disposable);
                    return true;
                }
            }
        }
        disposable.dispose();
        return false;
    }

    /** Removes the disposable and disposes it; returns whether it was in the container. */
    public boolean remove(Disposable2 disposable) {
        if (delete(disposable)) {
            disposable.dispose();
            return true;
        }
        return false;
    }

    /** Removes the disposable without disposing it; returns whether it was in the container. */
    public boolean delete(Disposable2 disposable) {
        if (disposable == null || disposed) {
            return false;
        }
        synchronized (this) {
            return !disposed && resources.remove(disposable);
        }
    }

    @Override
    public void dispose() {
        List<Disposable2> toDispose;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            toDispose = new ArrayList<>(resources);
            resources.clear();
        }
        for (Disposable2 disposable : toDispose) {
            disposable.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
