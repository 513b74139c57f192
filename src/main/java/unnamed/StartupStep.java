package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class StartupStep {
    public final WorkExecutor workExecutor;
    public final PermissionChecker permissionChecker;
    public final ConsentState consentState;

    public StartupStep(WorkExecutor workExecutor, PermissionChecker permissionChecker, ConsentState consentState) {
        this.workExecutor = workExecutor;
        this.permissionChecker = permissionChecker;
        this.consentState = consentState;
    }
}
