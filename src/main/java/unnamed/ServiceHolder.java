package unnamed;

public final class ServiceHolder {
    public final Object service;

    /**
     * With this constructor service holds the tracker. With the other it holds the job dispatcher.
     */
    public ServiceHolder(AnalyticsTracker3 analyticsTracker) {
        la4.f(analyticsTracker, "analyticsTracker");
        this.service = analyticsTracker;
    }

    public ServiceHolder(TypeUtils httpClient, Scheduler configRepository, EventLogger logger, JobExecutor jobDispatcher) {
        la4.f(httpClient, "httpClient");
        la4.f(configRepository, "configRepository");
        la4.f(logger, "logger");
        la4.f(jobDispatcher, "jobDispatcher");
        // Only jobDispatcher is kept. The other arguments are checked, not stored.
        this.service = jobDispatcher;
    }
}
