package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the maintenance view model, so the navigator that opens a maintenance section can mark it
 * initialized.
 */
public final class MaintenanceViewModelHolder {
    public final MaintenanceViewModel viewModel;

    public MaintenanceViewModelHolder(MaintenanceViewModel viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
    }
}
