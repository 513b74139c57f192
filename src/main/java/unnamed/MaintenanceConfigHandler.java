package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Done step of a maintenance fetch (kind 1): the fetched info goes through the tweak overrides
 * and is published as the view model's state.
 */
public final class MaintenanceConfigHandler implements Function1 {
    public final MaintenanceViewModel viewModel;
    public final int kind;

    public MaintenanceConfigHandler(MaintenanceViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object info) {
        Intrinsics.checkNotNullParameter(info, "it");
        this.viewModel.refreshState((MaintenanceInfo) info);
        return Unit.INSTANCE;
    }
}
