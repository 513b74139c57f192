/*
 * Generic single-method callback that receives one result value of type T.
 */
package unnamed;

public interface Callback3<T> {

    void onResult(T value);
}
