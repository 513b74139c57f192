package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceHolder {
    public final Object service;

    /**
     * With this constructor service holds the tracker. With the others it holds the
     * unlock screen's services (the job-dispatcher form is in ServiceHolderRoles).
     */
    public ServiceHolder(AnalyticsTracker3 analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.service = analyticsTracker;
    }

    /** The unlock screen's logout: service holds the logout service. */
    public ServiceHolder(LogoutService logoutService) {
        Intrinsics.checkNotNullParameter(logoutService, "logoutService");
        this.service = logoutService;
    }

    /** The unlock screen's authenticated services: service holds the bundle. */
    public ServiceHolder(AuthenticatedServiceBundle secureServices) {
        Intrinsics.checkNotNullParameter(secureServices, "secureServices");
        this.service = secureServices;
    }
}
