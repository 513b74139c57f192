package unnamed;

import com.elrefen.commons.concurrent.JobExecutor;

/**
 * The notification status provider of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class NotificationStatusProvider {
    public final DeferredFactory deferredFactory;
    public final JobExecutor callbackDependency;
    public final NotificationPermissionChecker notificationPermissionChecker;

    public NotificationStatusProvider(DeferredFactory deferredFactory, JobExecutor callbackDependency, NotificationPermissionChecker notificationPermissionChecker) {
        this.deferredFactory = deferredFactory;
        this.callbackDependency = callbackDependency;
        this.notificationPermissionChecker = notificationPermissionChecker;
    }
}
