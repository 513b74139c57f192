package unnamed;

import com.elrefen.maintenance.data.model.MaintenanceInfoDTO;

/**
 * Request whose result type is Optional of R; modelClass fixes R to MaintenanceInfoDTO.
 */
public class MaintenanceInfoRequest<R> extends RequestModel<Optional<R>> {

  public final transient Class<R> modelClass = (Class<R>) MaintenanceInfoDTO.class;

  public MaintenanceInfoRequest(String endPoint, boolean skipAuth) {
    super("Maintenance", "1", endPoint, (Class) Optional.class, skipAuth, true);
  }

}
