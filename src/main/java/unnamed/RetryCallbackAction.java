/*
 * A no-argument function for the eSIM error feedback's button: invoking it asks the view model to
 * retry the install and returns Unit, as Function0 requires.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The eSIM error feedback's button: retries the install. */
public final class RetryCallbackAction implements Function0<Unit> {
    public final EsimInstallViewModel viewModel;
    public final String flowSessionId;

    public RetryCallbackAction(EsimInstallViewModel viewModel, String flowSessionId) {
        this.viewModel = viewModel;
        this.flowSessionId = flowSessionId;
    }

    @Override
    public Unit invoke() {
        viewModel.retryInstall();
        return Unit.INSTANCE;
    }
}
