package unnamed;

/**
 * Asks the maintenance view model to fetch the maintenance configuration again, for the app events
 * and screens that learn the stored info is stale.
 */
public final class ForceRefreshMaintenanceInfo {
    public final MaintenanceViewModel maintenanceViewModel;

    public ForceRefreshMaintenanceInfo(MaintenanceViewModel maintenanceViewModel) {
        this.maintenanceViewModel = maintenanceViewModel;
    }

    /** Like every fetch, does nothing before the view model has started or while a fetch runs. */
    public final void invoke() {
        this.maintenanceViewModel.fetchMaintenanceConfig();
    }
}
