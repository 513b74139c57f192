/*
 * Groups the three collaborators for app ratings: a StatusEventsStore, an AppRatingApiClient and a
 * TimeProvider. Each is null-checked in the constructor and kept in a final public field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AppRatingRepository {
    public final AppRatingApiClient apiClient;
    public final StatusEventsStore storage;
    public final TimeProvider timeProvider;

    /**
     * The parameters come in the order storage, client, time provider, and callers must pass them
     * in that order.
     */
    public AppRatingRepository(StatusEventsStore appRatingStorage, AppRatingApiClient appRatingApiClient, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(appRatingStorage, "appRatingStorage");
        Intrinsics.checkNotNullParameter(appRatingApiClient, "appRatingApiClient");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.storage = appRatingStorage;
        this.apiClient = appRatingApiClient;
        this.timeProvider = timeProvider;
    }
}
