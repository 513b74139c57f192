/*
 * Cancellation handler that disposes its held resource when cancelled and ignores the cause passed
 * in. toString names the wrapped handle.
 */
package unnamed;

public final class DisposeOnCancelHandler implements CancellationHandler {

    public final DisposableResource handle;

    public DisposeOnCancelHandler(final DisposableResource handle) {
        this.handle = handle;
    }

    @Override
    public final void onCancel(final Throwable t) {
        this.handle.dispose();
    }

    @Override
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
