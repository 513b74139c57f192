/*
 * Callback interface that receives one result value of type T.
 */
package unnamed;

public interface ResultCallback6<T> {
    void accept(T result);
}
