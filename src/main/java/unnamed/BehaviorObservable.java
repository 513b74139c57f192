package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Follows a state source, such as a StateSubject, as one of the app's own observables: each
 * subscriber gets the current state first, if there is one, then every new state.
 */
public final class BehaviorObservable<T> extends BaseObservable2<T> {
    public final io.reactivex.Observable<T> source;

    public BehaviorObservable(io.reactivex.Observable<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final ReactiveSourceProxy<? super T> observer) {
        source.subscribe(new Observer<T>() {
            @Override
            public void onSubscribe(Disposable d) {
                observer.onSubscribe(d);
            }

            @Override
            public void onNext(T t) {
                observer.onNext(t);
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }
        });
    }
}
