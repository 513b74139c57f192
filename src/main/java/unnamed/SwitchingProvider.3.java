/*
 * Provider whose kind selects what get builds from the source: kind 0 wraps a DisplayItem in a
 * PdfItemRepositoryHolder, and any other kind wraps a RetryingRequestRunner in an ApiClientHolder.
 */
package unnamed;

public final class SwitchingProvider implements DependencyProvider {
    public final int kind;
    public final DependencyProvider source;

    public SwitchingProvider(final DependencyProvider source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // The source must be the provider type its kind expects, or the cast throws.
        switch (this.kind) {
            case 0: {
                final DisplayItem display = (DisplayItem) ((DisplayProvider) this.source).get();
                return new PdfItemRepositoryHolder(display);
            }
            default: {
                final RetryingRequestRunner runner = (RetryingRequestRunner) ((DeferredHolder) this.source).get();
                return new ApiClientHolder(runner);
            }
        }

    }
}
