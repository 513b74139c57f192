/*
 * Cacheable maintenance-info request typed to MaintenanceInfoDTO, which passes its URL and enabled
 * flag on to the base request.
 */
package unnamed;

import com.elrefen.maintenance.data.model.MaintenanceInfoDTO;

public final class MaintenanceInfoState extends MaintenanceInfoRequest<MaintenanceInfoDTO> implements RequestCacheable {
   public MaintenanceInfoState(String url, boolean enabled) {
      super(url, enabled);
   }
}
