/*
 * Provider whose get result depends on the variant. Variant 0 reads from the delegate as the
 * analytics-tracker provider, 1 as the no-op-marker provider, and any other value as the component
 * provider. The owner argument is not stored.
 */
package unnamed;

public final class DelegatingProvider implements Provider5 {
    public final Provider5 delegate;
    public final int variant;

    public DelegatingProvider(Object owner, Provider5 delegate, int variant) {
        this.variant = variant;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 0:
                return (AnalyticsTrackerHolder4) ((AnalyticsTrackerProvider) this.delegate).get();
            case 1:
                return (NoopMarker) ((NoopMarkerProvider) this.delegate).get();
            default:
                return (ProvidedComponent) ((ComponentProvider) this.delegate).get();
        }
    }
}
