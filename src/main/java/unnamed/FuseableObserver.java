package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Base of the operators that sit between a source and its observer: keeps the upstream handle,
 * passes dispose to it and lets only one terminal signal through. When the upstream is also a
 * queue, a downstream that drains it calls poll, which subclasses apply their work in.
 */
public abstract class FuseableObserver<T, U> implements ReactiveSourceProxy<T>, SimpleQueue<U>, Disposable2 {
    public final ReactiveSourceProxy<? super U> downstream;
    public Disposable2 upstream;
    public SimpleQueue<T> queue;
    public boolean done;
    /** 0 while items arrive through onNext; otherwise they wait in the queue. */
    public int sourceMode;

    public FuseableObserver(ReactiveSourceProxy<? super U> downstream) {
        this.downstream = downstream;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            if (disposable instanceof SimpleQueue) {
                this.queue = (SimpleQueue<T>) disposable;
            }
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            RxPlugins.onError(error);
            return;
        }
        this.done = true;
        this.downstream.onError(error);
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final boolean offer(U value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void clear() {
        this.queue.clear();
    }

    @Override
    public boolean isEmpty() {
        return this.queue.isEmpty();
    }
}
