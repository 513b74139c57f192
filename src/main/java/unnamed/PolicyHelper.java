package unnamed;

import com.elrefen.maintenance.domain.MaintenanceBL;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class PolicyHelper {
    public final MaintenanceBL policyMaintenance;

    public PolicyHelper(MaintenanceBL policyMaintenance) {
        this.policyMaintenance = policyMaintenance;
    }
}
