package unnamed;

import com.elrefen.messenger.permissions.pendingtasks.InitialPermissionsTask;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class WelcomeLauncher {
    public final InitialPermissionsTask initialPermissionsTask;
    public final RootFrame welcomeFrame;
    public final PermissionRationale rationale;
    public final VisitTracker visitTracker;

    public WelcomeLauncher(InitialPermissionsTask initialPermissionsTask, RootFrame welcomeFrame, PermissionRationale rationale, VisitTracker visitTracker) {
        this.initialPermissionsTask = initialPermissionsTask;
        this.welcomeFrame = welcomeFrame;
        this.rationale = rationale;
        this.visitTracker = visitTracker;
    }
}
