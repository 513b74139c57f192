/*
 * Callbacks for a source that ends with completion or an error; no item callback exists.
 */
package unnamed;

public interface CompletableObserverCallbacks {
    void onComplete();

    void onError(Throwable error);

    void onSubscribe(Disposable2 disposable);
}
