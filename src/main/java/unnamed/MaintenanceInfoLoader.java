/*
 * Maintenance info request typed to MaintenanceInfoDTO that also acts as a DataSource; both
 * constructor arguments go unchanged to the base request.
 */
package unnamed;

import com.elrefen.maintenance.data.model.MaintenanceInfoDTO;

public final class MaintenanceInfoLoader extends MaintenanceInfoRequest<MaintenanceInfoDTO> implements DataSource {
    public MaintenanceInfoLoader(String str, boolean z) {
        super(str, z);
    }
}
