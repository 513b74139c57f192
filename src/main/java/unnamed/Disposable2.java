/*
 * Contract for a resource that can be released and asked whether it already was.
 */
package unnamed;

public interface Disposable2 {

    void dispose();

    boolean isDisposed();

}
