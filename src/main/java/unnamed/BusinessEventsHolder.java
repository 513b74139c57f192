/*
 * Holds one BusinessEventsTracker; the constructor throws on null, and the final field never
 * changes afterward.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BusinessEventsHolder {

    public final BusinessEventsTracker businessEventsTracker;

    public BusinessEventsHolder(BusinessEventsTracker businessEventsTracker) {
        Intrinsics.checkNotNullParameter(businessEventsTracker, "businessEventsTracker");
        this.businessEventsTracker = businessEventsTracker;
    }
}
