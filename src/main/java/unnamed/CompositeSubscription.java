package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The subscription an operator hands downstream: disposing it disposes every upstream
 * subscription the operator holds, including ones that arrive later.
 */
public final class CompositeSubscription implements Disposable2 {
    private final List<Disposable2> upstreams = new ArrayList<>();
    private boolean disposed;

    public void add(Disposable2 upstream) {
        boolean disposeNow;
        synchronized (this) {
            disposeNow = disposed;
            if (!disposed) {
                upstreams.add(upstream);
            }
        }
        if (disposeNow) {
            upstream.dispose();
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
            toDispose = new ArrayList<>(upstreams);
            upstreams.clear();
        }
        for (Disposable2 upstream : toDispose) {
            upstream.dispose();
        }
    }

    @Override
    public synchronized boolean isDisposed() {
        return disposed;
    }
}
