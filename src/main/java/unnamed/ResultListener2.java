/*
 * Adds boolean-returning error and success callbacks to AsyncLoader.
 */
package unnamed;

public interface ResultListener2<T> extends AsyncLoader<T> {
    boolean onError(Throwable th);

    boolean onSuccess(T obj);
}
