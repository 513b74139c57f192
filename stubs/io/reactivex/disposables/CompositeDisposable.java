// Stand-in for RxJava 2's io.reactivex.disposables.CompositeDisposable: a set of disposables
// disposed together.
package io.reactivex.disposables;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.Disposable2;

public final class CompositeDisposable implements Disposable {
    private final Set<Disposable2> resources = new LinkedHashSet<>();
    private volatile boolean disposed;

    /**
     * Adds the disposable, or disposes it at once when this container is already disposed.
     * Returns whether it was added.
     */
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
