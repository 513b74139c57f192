/*
 * Disposable whose dispose just calls release on the owning ScopedResource.
 */
package unnamed;

public final class ScopeDisposable implements Disposable {
    public final ScopedResource owner;

    public ScopeDisposable(ScopedResource owner) {
        this.owner = owner;
    }

    @Override
    public final void dispose() {
        this.owner.release();
    }
}
