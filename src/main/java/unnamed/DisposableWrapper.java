/*
 * A Releasable whose release only throws NullPointerException if the wrapped store is null.
 */
package unnamed;

public final class DisposableWrapper implements Releasable {
    public final CustomPropsStore delegate;

    public DisposableWrapper(CustomPropsStore delegate) {
        this.delegate = delegate;
    }

    public final void release() {
        this.delegate.getClass();
    }
}
