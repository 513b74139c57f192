package unnamed;


/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PolicyHelper {
    public final MaintenanceViewModel policyMaintenance;

    public PolicyHelper(MaintenanceViewModel policyMaintenance) {
        this.policyMaintenance = policyMaintenance;
    }
}
