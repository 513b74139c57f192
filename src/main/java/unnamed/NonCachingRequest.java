/*
 * Delegating type wrapper that reports it cannot retry. When asked to wrap another delegate, it
 * produces a new instance of its own class around that delegate.
 */
package unnamed;

public final class NonCachingRequest extends DelegatingType2 {
    @Override
    public final boolean canRetry() {
        return false;
    }

    @Override
    public final DelegatingType wrapDelegate(AnnotatedTypeBase annotatedTypeBase) {
        // Rewrapping keeps this class, so canRetry stays false on each wrapped copy.
        return new NonCachingRequest(annotatedTypeBase);
    }

    public NonCachingRequest(AnnotatedTypeBase annotatedTypeBase) {
        super(annotatedTypeBase);
    }
}
