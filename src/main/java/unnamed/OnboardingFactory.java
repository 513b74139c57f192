package unnamed;

import android.app.Activity;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class OnboardingFactory {
    public final Provider6<Activity> activityProvider;
    public final PermissionHandlerFactory permissionHandlerFactory;

    public OnboardingFactory(Provider6<Activity> activityProvider, PermissionHandlerFactory permissionHandlerFactory) {
        this.activityProvider = activityProvider;
        this.permissionHandlerFactory = permissionHandlerFactory;
    }
}
