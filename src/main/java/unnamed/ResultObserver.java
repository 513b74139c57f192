/*
 * Observer of a result that only completes or fails, told first of its subscription.
 */
package unnamed;

public interface ResultObserver<T> {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable2 disposable);
}
