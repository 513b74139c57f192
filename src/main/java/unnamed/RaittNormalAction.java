/*
 * A no-argument callback that passes the eSIM error feedback's button press to the install view
 * model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The eSIM error feedback's button: retries the install. */
public final class RaittNormalAction implements Function0<Unit> {
    public final EsimInstallViewModel viewModel;
    public final int kind;

    public RaittNormalAction(EsimInstallViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The press asks the view model to retry the install; Unit only satisfies Function0.
        viewModel.retryInstall();
        return Unit.INSTANCE;
    }
}
