package unnamed;

/**
 * The graph's binding for the connectivity diagnostics tracker: each get wraps the analytics
 * tracker the provider gives. The graph gives the binding the id 0.
 */
public final class TrackerProviderFactory implements Provider5 {
    public final Provider6 analyticsTrackerProvider;
    public final int id;

    public TrackerProviderFactory(Provider6 analyticsTrackerProvider, int id) {
        this.analyticsTrackerProvider = analyticsTrackerProvider;
        this.id = id;
    }

    @Override
    public final Object get() {
        return new AnalyticsHolder3((Analytics) this.analyticsTrackerProvider.get());
    }
}
