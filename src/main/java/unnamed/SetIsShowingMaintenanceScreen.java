package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Marks that the maintenance screen is being shown, on the maintenance view model it holds.
 */
public final class SetIsShowingMaintenanceScreen {
    public final MaintenanceViewModel value;

    public SetIsShowingMaintenanceScreen(MaintenanceViewModel maintenanceBL) {
        Intrinsics.checkNotNullParameter(maintenanceBL, "maintenanceBL");
        this.value = maintenanceBL;
    }
}
