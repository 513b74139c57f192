/*
 * Groups startup task dependencies into one holder of public final fields; the constructor rejects
 * null arguments and assigns each field once.
 */
package unnamed;

import com.elrefen.messenger.login.task.GetBottomNavBarTabsTask;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are public and final, so callers read the tasks directly and none can be replaced
 * after construction.
 */
public final class StartupTasks2 {
    public final ApplicationConfigUpdater getApplicationConfig;
    public final UserProfileDataGetter getUserProfileData;
    public final GetBottomNavBarTabsTask getBottomNavBarTabsTask;
    public final AccountWidgetUpdater2 updateAccountWidgetsTask;
    public final ToggleRunner registerForPushTask;
    /**
     * TopazSessionUpdater runs in the background and refreshes the Topaz session when executed.
     */
    public final TopazSessionUpdater updateTopazSessionTask;
    public final UserConsentsFlagsUpdater updateUserConsentsFlagsTask;

    /**
     * All eight arguments are null-checked with Kotlin's intrinsic, which throws
     * NullPointerException naming the parameter, so a null argument fails before any field is
     * assigned.
     */
    public StartupTasks2(UserProfileDataGetter getUserProfileData, ToggleRunner registerForPushTask, ApplicationConfigUpdater getApplicationConfig, AccountWidgetUpdater2 updateAccountWidgetsTask, FourthPlatformLogoutHandler initFourthPlatformApiClientTask, TopazSessionUpdater updateTopazSessionTask, GetBottomNavBarTabsTask getBottomNavBarTabsTask, UserConsentsFlagsUpdater updateUserConsentsFlagsTask) {
        Intrinsics.checkNotNullParameter(getUserProfileData, "getUserProfileData");
        Intrinsics.checkNotNullParameter(registerForPushTask, "registerForPushTask");
        Intrinsics.checkNotNullParameter(getApplicationConfig, "getApplicationConfig");
        Intrinsics.checkNotNullParameter(updateAccountWidgetsTask, "updateAccountWidgetsTask");
        Intrinsics.checkNotNullParameter(initFourthPlatformApiClientTask, "initFourthPlatformApiClientTask");
        Intrinsics.checkNotNullParameter(updateTopazSessionTask, "updateTopazSessionTask");
        Intrinsics.checkNotNullParameter(getBottomNavBarTabsTask, "getBottomNavBarTabsTask");
        Intrinsics.checkNotNullParameter(updateUserConsentsFlagsTask, "updateUserConsentsFlagsTask");
        // The parameter order differs from the field declaration order, so callers must follow the
        // constructor's parameter order, not the field list.
        this.getUserProfileData = getUserProfileData;
        this.registerForPushTask = registerForPushTask;
        this.getApplicationConfig = getApplicationConfig;
        this.updateAccountWidgetsTask = updateAccountWidgetsTask;
        this.updateTopazSessionTask = updateTopazSessionTask;
        this.getBottomNavBarTabsTask = getBottomNavBarTabsTask;
        this.updateUserConsentsFlagsTask = updateUserConsentsFlagsTask;
    }
}
