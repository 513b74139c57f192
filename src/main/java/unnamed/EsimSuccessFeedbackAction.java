/*
 * A zero-argument callback: it logs the localized success-feedback button label through the view
 * model's analytics tracker, then finishes the flow with the stored message.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EsimSuccessFeedbackAction implements Function0 {
    public final EsimInstallViewModel viewModel;
    public final String message;

    public EsimSuccessFeedbackAction(EsimInstallViewModel viewModel, String message) {
        this.viewModel = viewModel;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        this.viewModel.analyticsTracker.trackEvent(this.viewModel.resourceProvider.getString(R.string.esim_flow_success_feedback_button));
        this.viewModel.finishFlow.onFinish(this.message);
        return kotlin.Unit.INSTANCE;
    }
}
