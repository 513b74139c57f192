package unnamed;

/**
 * Factory of disposables.
 */
public final class Disposables {
    private Disposables() {
    }

    /** A new disposable that holds nothing and is not yet disposed. */
    public static io.reactivex.disposables.Disposable empty() {
        return io.reactivex.disposables.Disposables.empty();
    }

    /** A placeholder holding a no-op action, for a subscription field before anything subscribed. */
    public static java.util.concurrent.atomic.AtomicReference<?> emptyReference() {
        return new RunnableDisposable(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE);
    }
}
