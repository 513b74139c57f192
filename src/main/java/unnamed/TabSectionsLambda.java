package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The maintenance view model's action when the app goes to the background (kind 0): it marks the
 * model as not started, so fetchMaintenanceConfig does nothing until the next start.
 */
public final class TabSectionsLambda implements Function0<Unit> {
    public final MaintenanceViewModel viewModel;
    public final int kind;

    public TabSectionsLambda(MaintenanceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        this.viewModel.started = false;
        return Unit.INSTANCE;
    }
}
