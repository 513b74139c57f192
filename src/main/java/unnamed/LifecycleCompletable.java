/*
 * Wraps a completable source so that hooks run at points of its lifecycle. runBlock subscribes an
 * inner observer to the source. That observer calls onSubscribe with the upstream handle and
 * passes completion straight through. It runs onError before forwarding the error, and hands
 * downstream a handle that runs onDispose before disposing upstream.
 */
package unnamed;

/**
 * Calls hooks around its source: on subscribe with the handle, on error with the error, and an
 * action when the subscriber disposes.
 */
public final class LifecycleCompletable extends BaseCompletable {
    public final BaseCompletable source;
    public final ValueConsumer<Object> onSubscribe;
    public final ValueConsumer<Object> onError;
    public final CompletionAction onDispose;

    @SuppressWarnings("unchecked")
    public LifecycleCompletable(BaseCompletable source, ValueConsumer<?> onSubscribe, ValueConsumer<?> onError, CompletionAction onDispose) {
        this.source = source;
        this.onSubscribe = (ValueConsumer<Object>) onSubscribe;
        this.onError = (ValueConsumer<Object>) onError;
        this.onDispose = onDispose;
    }

    @Override
    public void runBlock(final CompletableObserverCallbacks observer) {
        source.subscribe(new CompletableObserverCallbacks() {
            Disposable2 upstream;

            @Override
            public void onSubscribe(final Disposable2 d) {
                upstream = d;
                try {
                    onSubscribe.accept(d);
                } catch (Throwable e) {
                    ObjectIdentity.throwIfFatal(e);
                    d.dispose();
                    observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
                    observer.onError(e);
                    return;
                }
                observer.onSubscribe(new Disposable2() {
                    @Override
                    public void dispose() {
                        try {
                            // onDispose runs before upstream disposal. An exception from it goes
                            // to RxPlugins.onError rather than to the caller, and upstream is
                            // disposed either way.
                            onDispose.run();
                        } catch (Throwable e) {
                            ObjectIdentity.throwIfFatal(e);
                            RxPlugins.onError(e);
                        }
                        d.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return d.isDisposed();
                    }
                });
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                try {
                    onError.accept(error);
                } catch (Throwable e) {
                    // An exception from the onError hook is dropped after the fatal check, so
                    // downstream receives the source's error rather than the hook's.
                    ObjectIdentity.throwIfFatal(e);
                }
                observer.onError(error);
            }
        });
    }
}
