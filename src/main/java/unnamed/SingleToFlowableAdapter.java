package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import org.reactivestreams.Subscriber;

public final class SingleToFlowableAdapter<T> extends Flowable<T> {
    public final ListenerRegistry6<? extends T> source;

    public SingleToFlowableAdapter(ListenerRegistry6<? extends T> listenerRegistry6) {
        this.source = listenerRegistry6;
    }

    @Override // io.reactivex.Flowable
    public final void subscribeActual(Subscriber<? super T> subscriber) {
        this.source.subscribe(new SingleToFlowableSubscriber(subscriber));
    }

    public static final class SingleToFlowableSubscriber<T> extends SingleItemSubscription<T> implements SingleObserver<T> {
        /**
         * Set once by onSubscribe; cancel disposes it, so cancel is only expected after
         * onSubscribe has run.
         */
        public Disposable upstream;

        public SingleToFlowableSubscriber(Subscriber<? super T> subscriber) {
            super(subscriber);
        }

        @Override
        public final void cancel() {
            set(4);
            // Dropping the stored item releases the reference once cancellation makes it
            // undeliverable.
            this.item = null;
            this.upstream.dispose();
        }

        @Override // io.reactivex.SingleObserver
        public final void onError(Throwable th) {
            ((Subscriber) this.downstream).onError(th);
        }

        @Override // io.reactivex.SingleObserver
        public final void onSubscribe(Disposable disposable) {
            // validate accepts only the first disposable; a second onSubscribe does not replace
            // the upstream or notify the downstream again.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                ((Subscriber) this.downstream).onSubscribe(this);
            }
        }

        @Override // io.reactivex.SingleObserver
        public final void onSuccess(T t) {
            int i = get();
            while (true) {
                Subscriber subscriber = (Subscriber) this.downstream;
                if (i != 8) {
                    // Masking with -3 lets only states 0 and 2 through, so, for example, states 1,
                    // 3 and 4 return without emitting.
                    if ((i & -3) != 0) {
                        return;
                    }
                    if (i == 2) {
                        lazySet(3);
                        subscriber.onNext(t);
                        // Completion is skipped if cancel() set state 4 during onNext.
                        if (get() != 4) {
                            subscriber.onComplete();
                            return;
                        }
                        return;
                    }
                    // The value is stored before the swap from 0 to 1, so whatever later reads it
                    // after that swap finds it already in place.
                    this.item = t;
                    if (!compareAndSet(0, 1)) {
                        i = get();
                        // If the swap failed because cancel() ran, the stored value is cleared;
                        // any other state loops again with the fresh value.
                        if (i == 4) {
                            this.item = null;
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    this.item = t;
                    // In state 8 the value is both stored and emitted, with state 16 set before
                    // onNext.
                    lazySet(16);
                    subscriber.onNext(t);
                    if (get() != 4) {
                        subscriber.onComplete();
                        return;
                    }
                    return;
                }
            }
        }
    }
}
