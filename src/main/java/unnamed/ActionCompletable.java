package unnamed;

/**
 * A completable that runs an action for each observer, then completes, or fails with what the
 * action threw.
 */
public final class ActionCompletable extends BaseCompletable {
    public final CompletionAction action;

    public ActionCompletable(CompletionAction action) {
        this.action = action;
    }

    @Override
    public void runBlock(CompletableObserverCallbacks observer) {
        Disposable2 d = DisposableFactory.empty();
        observer.onSubscribe(d);
        if (d.isDisposed()) {
            return;
        }
        try {
            action.run();
        } catch (Throwable e) {
            ObjectIdentity.throwIfFatal(e);
            if (!d.isDisposed()) {
                observer.onError(e);
            } else {
                RxPlugins.onError(e);
            }
            return;
        }
        if (!d.isDisposed()) {
            observer.onComplete();
        }
    }
}
