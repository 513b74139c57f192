/*
 * Tracks requests in two sets, a weakly keyed set and a strongly held pending set. A request is
 * cleared only if one of those sets held it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

public final class RequestTracker {
    public boolean isPaused;
    public final HashSet pendingRequests = new HashSet();
    public final Set<TrackedRequest> requests = Collections.newSetFromMap(new WeakHashMap<>());

    /**
     * Removes the request from both sets before deciding, so one found in both leaves both. A null
     * request counts as success; an unknown one is neither cleared nor reported as owned.
     */
    public final boolean clearAndRemove(TrackedRequest request) {
        boolean isOwnedByUs = true;
        if (request == null) {
            return true;
        }
        boolean remove = this.requests.remove(request);
        if (!(this.pendingRequests.remove(request) || remove)) {
            isOwnedByUs = false;
        }
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(super.toString());
        stringBuilder.append("{numRequests=");
        // The count covers only the weakly keyed set, not the pending ones.
        stringBuilder.append(this.requests.size());
        stringBuilder.append(", isPaused=");
        return StateFactory2.appendFlagAndText(stringBuilder, this.isPaused, "}");
    }
}
