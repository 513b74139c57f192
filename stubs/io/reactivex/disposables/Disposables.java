// Stand-in for RxJava 2's io.reactivex.disposables.Disposables (empty()).
package io.reactivex.disposables;

import java.util.concurrent.atomic.AtomicBoolean;

public final class Disposables {
    private Disposables() {
    }

    /** A new disposable that holds nothing and is not yet disposed. */
    public static Disposable empty() {
        final AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable() {
            @Override
            public void dispose() {
                disposed.set(true);
            }

            @Override
            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }
}
