/*
 * Receives one result of type D through onResult.
 */
package unnamed;

public interface ResultCallback<D> {
    void onResult(D result);
}
