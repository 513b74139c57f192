package unnamed;

import com.elrefen.esim.domain.EsimActivationFlowExperience;

/**
 * A failed eSIM download: the install screen shows the error feedback of the link's experience, or,
 * once the user has retried as often as the link allows, the max-retries feedback.
 */
public final class EsimErrorHandler {

    public void onError(EsimInstallViewModel viewModel, String detailedError) {
        ErrorRetriesCount retries = viewModel.restartFlow.retryState;
        retries.lastError = detailedError;
        EsimActivationFlowExperience experience = experience(viewModel.deviceInfo.experience);
        Integer maxRetries = viewModel.deviceInfo.errorUserMaxRetries;
        // The screen gives -1 when the link names no limit.
        if (maxRetries != null && maxRetries >= 0 && retries.retryCount >= maxRetries) {
            viewModel.pendingState.setValue(new FlowState.MaxRetriesFeedback(viewModel.buildMaxRetriesFeedback(
                    viewModel.resourceProvider, viewModel.deviceInfo.activationCode, experience)));
        } else {
            viewModel.pendingState.setValue(new FlowState.ErrorFeedback(
                    viewModel.buildErrorFeedback(viewModel.resourceProvider, experience), detailedError));
        }
    }

    /** The experience the link names; DEFAULT when it names none or one the app doesn't know. */
    static EsimActivationFlowExperience experience(String name) {
        for (EsimActivationFlowExperience value : EsimActivationFlowExperience.values()) {
            if (value.getExperience().equals(name)) {
                return value;
            }
        }
        return EsimActivationFlowExperience.DEFAULT;
    }
}
