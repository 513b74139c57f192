/*
 * Builds a Set from NOT_AUTHENTICATED_MONITORED_CONFIG_TAGS on each invoke; duplicate entries in
 * the array end up as a single element.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;

import java.util.Set;

public final class NotAuthenticatedConfigTagsProvider implements ValueSupplier {
    @Override
    public final Set<MonitoredConfigTag> invoke() {
        return kotlin.collections.ArraysKt.toSet(ConfigDefaults.NOT_AUTHENTICATED_MONITORED_CONFIG_TAGS);
    }
}
