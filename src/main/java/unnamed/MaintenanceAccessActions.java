/*
 * Groups three maintenance-related collaborators into one immutable holder. The constructor throws
 * NullPointerException, naming the parameter, if any of them is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MaintenanceAccessActions {
    /**
     * The field isAccessGranted holds an AuthenticationGate. The constructor takes the screen
     * setter first, then the authentication check, then this gate.
     */
    public final AuthenticationGate isAccessGranted;
    public final IsEnterAuthenticationNeeded isEnterAuthenticationNeeded;
    public final SetIsShowingMaintenanceScreen setIsShowingMaintenanceScreen;

    public MaintenanceAccessActions(SetIsShowingMaintenanceScreen setIsShowingMaintenanceScreen, IsEnterAuthenticationNeeded isEnterAuthenticationNeeded, AuthenticationGate isAccessGranted) {
        Intrinsics.checkNotNullParameter(setIsShowingMaintenanceScreen, "setIsShowingMaintenanceScreen");
        Intrinsics.checkNotNullParameter(isEnterAuthenticationNeeded, "isEnterAuthenticationNeeded");
        Intrinsics.checkNotNullParameter(isAccessGranted, "isAccessGranted");
        this.setIsShowingMaintenanceScreen = setIsShowingMaintenanceScreen;
        this.isEnterAuthenticationNeeded = isEnterAuthenticationNeeded;
        this.isAccessGranted = isAccessGranted;
    }
}
