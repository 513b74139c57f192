/*
 * Runs as a no-argument Kotlin callback: each call opens the view model's support link.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The eSIM error feedback's button: ends the flow. */
public final class LegacyErrorAction implements Function0<Unit> {
    public final EsimInstallViewModel viewModel;

    public LegacyErrorAction(EsimInstallViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke() {
        viewModel.openSupportLink();
        // Returning Unit satisfies Function0's contract.
        return Unit.INSTANCE;
    }
}
