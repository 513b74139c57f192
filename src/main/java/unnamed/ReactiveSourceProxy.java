package unnamed;

/**
 * Receives the signals of a source: first onSubscribe with the handle that stops it, then any
 * number of onNext, then at most one of onError or onComplete.
 *
 * @param <T> the element type
 */
public interface ReactiveSourceProxy<T> {
    void onSubscribe(Disposable2 disposable);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
