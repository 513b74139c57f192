/*
 * Adapts a Disposable2 to the Future interface so that cancelling disposes it, while every other
 * Future method returns a fixed value.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

public final class DisposableFuture implements Future<Object> {
    public final Disposable2 disposable;

    public DisposableFuture(Disposable2 disposable) {
        this.disposable = disposable;
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        this.disposable.dispose();
        // Returns false even after disposing, so the result does not show whether cancellation
        // took effect.
        return false;
    }

    @Override // java.util.concurrent.Future
    public final Object get() {
        // Never blocks and always yields null, with or without a timeout.
        return null;
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j, TimeUnit timeUnit) {
        return null;
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        // No state is recorded, so isCancelled and isDone stay false even after cancel.
        return false;
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return false;
    }
}
