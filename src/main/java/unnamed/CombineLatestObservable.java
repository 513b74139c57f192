/*
 * Combines two sources by subscribing one Side observer to each. Both Sides share state that
 * subscribeActual creates fresh for each subscriber: a lock, the latest value of each source,
 * flags for which sources have emitted, and a completion counter. Each value is stored in its
 * source's slot. Once both slots are filled, every value from either side runs the combiner on
 * both latest values and sends the result downstream under the lock. A combiner failure or an
 * error from either source disposes the shared container and reports the error. Downstream
 * completes once both sources have completed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Once both sources have emitted, emits the combination of their latest values each time either
 * emits again.
 */
public final class CombineLatestObservable<A, B, R> extends BaseObservable2<R> {
    public final Observable<A> first;
    public final Observable<B> second;
    public final Function2<? super A, ? super B, ? extends R> combiner;

    public CombineLatestObservable(Observable<A> first, Observable<B> second, Function2<? super A, ? super B, ? extends R> combiner) {
        this.first = first;
        this.second = second;
        this.combiner = combiner;
    }

    @Override
    public final void subscribeActual(final ReactiveSourceProxy<? super R> observer) {
        final DisposableContainer subscription = new DisposableContainer();
        // The observer gets the container before either source is subscribed. Both Sides are built
        // on this same container, which onNext checks through isDisposed.
        observer.onSubscribe(subscription);
        final Object lock = new Object();
        // Slot 0 holds the first source's latest value and slot 1 the second's. has records
        // whether each slot has received any value at all, apart from what is stored in it.
        final Object[] latest = new Object[2];
        final boolean[] has = new boolean[2];
        // A one-element array lets both Sides raise the same count; every change to it happens
        // under lock.
        final int[] completed = {0};
        // The index passed to each Side picks its slot: 0 for first, 1 for second.
        first.subscribe(new Side<A>(subscription, observer, lock, latest, has, completed, 0));
        second.subscribe(new Side<B>(subscription, observer, lock, latest, has, completed, 1));
    }

    private final class Side<T> extends OperatorObserver<T> {
        private final ReactiveSourceProxy<? super R> observer;
        private final Object lock;
        private final Object[] latest;
        private final boolean[] has;
        private final int[] completed;
        private final int index;

        Side(DisposableContainer subscription, ReactiveSourceProxy<? super R> observer, Object lock, Object[] latest, boolean[] has, int[] completed, int index) {
            super(subscription);
            this.observer = observer;
            this.lock = lock;
            this.latest = latest;
            this.has = has;
            this.completed = completed;
            this.index = index;
        }

        @Override
        public void onNext(T value) {
            R combined;
            // The lock makes storing, checking and emitting one step, so downstream onNext calls
            // never overlap and the combiner sees a matching pair. Example: first emits 1, so slot
            // 0 holds 1 and nothing is sent because slot 1 is empty; second emits "a", giving
            // combiner(1, "a"); first emits 2, giving combiner(2, "a").
            synchronized (lock) {
                latest[index] = value;
                has[index] = true;
                // The value is stored before this check, even when nothing is emitted, so the pair
                // is complete as soon as the other side first emits.
                if (!has[0] || !has[1] || subscription.isDisposed()) {
                    return;
                }
                try {
                    combined = combiner.invoke((A) latest[0], (B) latest[1]);
                } catch (Throwable error) {
                    // Disposal comes before onError, so isDisposed is already true for any later
                    // onNext.
                    subscription.dispose();
                    observer.onError(error);
                    return;
                }
                observer.onNext(combined);
            }
        }

        @Override
        public void onError(Throwable error) {
            subscription.dispose();
            observer.onError(error);
        }

        @Override
        public void onComplete() {
            synchronized (lock) {
                // Only the second completion reaches 2. Example: first completes, the count
                // becomes 1 and nothing is sent; second completes, the count becomes 2 and
                // downstream gets onComplete.
                if (++completed[0] == 2) {
                    observer.onComplete();
                }
            }
        }
    }
}
