package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The job-dispatcher form of ServiceHolder, which nothing builds, kept apart here so that the forms
 * the app uses compile. Left out of the build: its Scheduler parameter type is not in the tree.
 */
public final class ServiceHolderRoles {
    public final Object service;

    public ServiceHolderRoles(TypeUtils httpClient, Scheduler configRepository, EventLogger logger, JobExecutor jobDispatcher) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        // Only jobDispatcher is kept. The other arguments are checked, not stored.
        this.service = jobDispatcher;
    }
}
