package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Factory of disposables.
 */
public final class Disposables {
    private Disposables() {
    }

    /** A new disposable that holds nothing and is not yet disposed. */
    public static Disposable2 empty() {
        final AtomicBoolean disposed = new AtomicBoolean();
        return new Disposable2() {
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
