/*
 * Callback that receives either a success value or the failure's Throwable.
 */
package unnamed;

public interface ResultCallback4<V> {
    void onSuccess(V value);
    void onFailure(Throwable error);
}
