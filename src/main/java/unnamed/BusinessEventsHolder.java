/*
 * Holds the business events tracker it is given, after checking that argument.
 */
package unnamed;

public final class BusinessEventsHolder {

    public final BusinessEventsTracker businessEventsTracker;

    public BusinessEventsHolder(BusinessEventsTracker businessEventsTracker) {
        Intrinsics.f(businessEventsTracker, "businessEventsTracker");
        this.businessEventsTracker = businessEventsTracker;
    }
}
