package unnamed;

import com.elrefen.maintenance.ui.MaintenanceActivity;

/**
 * Builds the graph that injects a MaintenanceActivity (see ActivityComponent).
 */
public interface MaintenanceComponent {
    ValueSink<MaintenanceActivity> injectActivity(LoginContextHolder loginContextHolder);
}
