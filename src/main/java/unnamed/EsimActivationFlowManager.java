package unnamed;

/**
 * Restarts the eSIM activation: the flow's retry count, and the install state a retry sends back
 * to idle, which the install view model takes as the start again.
 */
public final class EsimActivationFlowManager {
    public final ErrorRetriesCount retryState;
    public final StateSubject<InstallState> stateSubject = new StateSubject<>();
    public final Object flowConfig;

    public EsimActivationFlowManager(EsimActivationFlow flow, Object flowConfig) {
        this.retryState = flow.errorRetriesCount;
        this.flowConfig = flowConfig;
    }
}
