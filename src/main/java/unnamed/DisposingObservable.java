/*
 * Wraps a source so that each subscriber is reached through a DisposingObserver sitting between
 * upstream and downstream. The observer forwards every signal unchanged. It hands itself to
 * downstream as the disposable, so dispose and isDisposed from downstream reach the upstream
 * handle it received in onSubscribe.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

public final class DisposingObservable<T> extends ForwardingSource<T, T> {
    public DisposingObservable(Subscribable subscribable) {
        super(subscribable);
    }

    @Override
    public final void subscribeActual(ReactiveSourceProxy<? super T> reactiveSourceProxy) {
        // Each subscription gets its own DisposingObserver, so upstream handles are never shared
        // between subscribers.
        this.delegate.subscribe(new DisposingObserver<>(reactiveSourceProxy));
    }

    public static final class DisposingObserver<T> implements ReactiveSourceProxy<T>, Disposable2 {
        /**
         * Assigned only in onSubscribe; dispose and isDisposed read it, so they need onSubscribe
         * to have run first.
         */
        public Disposable2 upstream;
        public final ReactiveSourceProxy<? super T> downstream;

        public DisposingObserver(ReactiveSourceProxy<? super T> reactiveSourceProxy) {
            this.downstream = reactiveSourceProxy;
        }

        @Override
        public final void dispose() {
            this.upstream.dispose();
        }

        @Override
        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        @Override
        public final void onComplete() {
            this.downstream.onComplete();
        }

        @Override
        public final void onError(Throwable th) {
            this.downstream.onError(th);
        }

        @Override
        public final void onNext(T obj) {
            this.downstream.onNext(obj);
        }

        @Override
        public final void onSubscribe(Disposable2 disposable2) {
            // DisposableHelper.validate accepts only the first non-null handle; a repeated
            // onSubscribe is rejected and its handle disposed. So upstream is set once and
            // downstream gets onSubscribe at most once.
            if (DisposableHelper.validate(this.upstream, disposable2)) {
                this.upstream = disposable2;
                this.downstream.onSubscribe(this);
            }
        }
    }
}
