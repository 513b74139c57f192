/*
 * A no-argument callback that passes the eSIM error feedback's button press to the install view
 * model.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The eSIM error feedback's button: ends the flow. */
public final class RaittActiveAction implements Function0<Unit> {
    public final EsimInstallViewModel viewModel;
    public final int kind;

    public RaittActiveAction(EsimInstallViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // The press opens the support link; Unit is returned only to satisfy Function0.
        viewModel.openSupportLink();
        return Unit.INSTANCE;
    }
}
