package unnamed;

import java.util.List;

import kotlin.Pair;

/**
 * Receives the results of a runtime permission request, each as (permission group, granted), for
 * tracking. The base activity maps the raw permissions to their group names before the call.
 */
public interface PermissionsRequestResultListener {
    void trackPermissions(List<Pair<String, Boolean>> results);
}
