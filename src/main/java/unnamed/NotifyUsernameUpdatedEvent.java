/*
 * Holds three collaborators passed in at construction: a JobExecutor, an IsAppInForeground check
 * and a PendingPackagesProvider. Each is checked for null first and then kept in a final field;
 * the class does no work itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NotifyUsernameUpdatedEvent {
    public final IsAppInForeground appForegroundChecker;
    public final JobExecutor jobDispatcher;
    public final PendingPackagesProvider usersDataGetter;

    public NotifyUsernameUpdatedEvent(JobExecutor jobDispatcher, IsAppInForeground isAppInForeground, PendingPackagesProvider getUsersData) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(isAppInForeground, "isAppInForeground");
        Intrinsics.checkNotNullParameter(getUsersData, "getUsersData");
        this.jobDispatcher = jobDispatcher;
        this.appForegroundChecker = isAppInForeground;
        this.usersDataGetter = getUsersData;
    }
}
