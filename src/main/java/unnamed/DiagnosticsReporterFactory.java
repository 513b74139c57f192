package unnamed;

/**
 * The graph's binding for the connectivity diagnostics scheduler: each get builds it over the
 * diagnostics repository and the tracker its providers give, with a fresh TimeProvider.
 */
public final class DiagnosticsReporterFactory implements Provider5 {
    public final Provider6 repositoryProvider;
    public final Provider6 trackerProvider;

    public DiagnosticsReporterFactory(Provider6 repositoryProvider, Provider6 trackerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public final Object get() {
        return new ConnectivityDiagnosticsScheduler((ConnectivityDiagnosticsRepository) this.repositoryProvider.get(),
                new TimeProvider(), (AnalyticsHolder3) this.trackerProvider.get());
    }
}
