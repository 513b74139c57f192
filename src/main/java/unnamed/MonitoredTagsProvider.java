/*
 * Supplies the set of monitored configuration tags on demand.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;

import java.util.Set;

public interface MonitoredTagsProvider {
    Set<MonitoredConfigTag> invoke();
}
