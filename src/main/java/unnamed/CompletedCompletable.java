/*
 * Completes every subscriber at once through one shared instance: runBlock hands over the empty
 * disposable, then signals completion.
 */
package unnamed;

/**
 * A completable that completes at once.
 */
public final class CompletedCompletable extends BaseCompletable {
    public static final CompletedCompletable INSTANCE = new CompletedCompletable();

    private CompletedCompletable() {
    }

    @Override
    public void runBlock(CompletableObserverCallbacks observer) {
        observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
        observer.onComplete();
    }
}
