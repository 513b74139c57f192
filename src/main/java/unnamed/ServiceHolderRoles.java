package unnamed;

/**
 * The job-dispatcher form of ServiceHolder, which nothing builds, kept apart here so that the forms
 * the app uses compile. Left out of the build: its Scheduler parameter type is not in the tree.
 */
public final class ServiceHolderRoles {
    public final Object service;

    public ServiceHolderRoles(TypeUtils httpClient, Scheduler configRepository, EventLogger logger, JobExecutor jobDispatcher) {
        la4.f(httpClient, "httpClient");
        la4.f(configRepository, "configRepository");
        la4.f(logger, "logger");
        la4.f(jobDispatcher, "jobDispatcher");
        // Only jobDispatcher is kept. The other arguments are checked, not stored.
        this.service = jobDispatcher;
    }
}
