package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class StartupSequence {
    public final StartupStep startupStep;
    public final SyncStep syncStep;
    public final ConsentStep consentStep;
    public final UpdateStep updateStep;

    public StartupSequence(StartupStep startupStep, SyncStep syncStep, ConsentStep consentStep, UpdateStep updateStep) {
        this.startupStep = startupStep;
        this.syncStep = syncStep;
        this.consentStep = consentStep;
        this.updateStep = updateStep;
    }
}
