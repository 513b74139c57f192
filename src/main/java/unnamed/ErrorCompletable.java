package unnamed;

/**
 * A completable that fails at once with the given error.
 */
public final class ErrorCompletable extends BaseCompletable {
    public final Throwable error;

    public ErrorCompletable(Throwable error) {
        this.error = error;
    }

    @Override
    public void runBlock(CompletableObserverCallbacks observer) {
        observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
        observer.onError(error);
    }
}
