package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class SyncStep {
    public final WorkExecutor syncExecutor;
    public final JobQueue jobQueue;
    public final PermissionChecker syncPermissionChecker;
    public final StartupStep appStartupStep;

    public SyncStep(WorkExecutor syncExecutor, JobQueue jobQueue, PermissionChecker syncPermissionChecker, StartupStep appStartupStep) {
        this.syncExecutor = syncExecutor;
        this.jobQueue = jobQueue;
        this.syncPermissionChecker = syncPermissionChecker;
        this.appStartupStep = appStartupStep;
    }
}
