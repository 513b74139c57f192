package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds the latest state and pushes every new one to its observers; an observer that subscribes
 * gets the current state first, if there is one.
 */
public final class StateSubject<T> extends Observable<T> {
    private final CopyOnWriteArrayList<StateDisposable<T>> observers = new CopyOnWriteArrayList<>();
    private volatile T value;

    /** The latest state, or null before the first one. */
    public T getValue() {
        return value;
    }

    /** The latest state, or null before the first one. */
    public T current() {
        return value;
    }

    /** Stores the state and pushes it to every observer. */
    public void onNext(T next) {
        if (next == null) {
            throw new NullPointerException("onNext called with null.");
        }
        value = next;
        for (StateDisposable<T> observer : observers) {
            observer.emit(next);
        }
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        StateDisposable<T> disposable = new StateDisposable<>(this, observer);
        observer.onSubscribe(disposable);
        if (disposable.isDisposed()) {
            return;
        }
        observers.add(disposable);
        T current = value;
        if (current != null) {
            disposable.emit(current);
        }
    }

    static final class StateDisposable<T> implements Disposable {
        final StateSubject<T> subject;
        final Observer<? super T> downstream;
        volatile boolean disposed;

        StateDisposable(StateSubject<T> subject, Observer<? super T> downstream) {
            this.subject = subject;
            this.downstream = downstream;
        }

        void emit(T next) {
            if (!disposed) {
                downstream.onNext(next);
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                subject.observers.remove(this);
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }
}
