/*
 * Returns the authenticated monitored config tags as a new Set, copied from ConfigDefaults' array
 * on each call. Duplicates collapse, and iteration keeps the array order.
 */
package unnamed;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatedConfigTagsProvider implements MonitoredTagsProvider {
    @Override
    public final Set<MonitoredConfigTag> invoke() {
        MonitoredConfigTag[] tags = ConfigDefaults.AUTHENTICATED_MONITORED_CONFIG_TAGS;
        Intrinsics.checkNotNullExpressionValue(tags, "AUTHENTICATED_MONITORED_CONFIG_TAGS");
        return kotlin.collections.ArraysKt.toSet(tags);
    }
}
