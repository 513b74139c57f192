/*
 * Value wrapper around one list of widget subscription options, with equality, hash and text all
 * taken from the list.
 */
package unnamed;

import java.util.List;

public final class WidgetSubscriptionsOptions {
    public final List<WidgetSubscriptionOption> widgetSubscriptions;

    public WidgetSubscriptionsOptions(List<WidgetSubscriptionOption> widgetSubscriptions) {
        this.widgetSubscriptions = widgetSubscriptions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetSubscriptionsOptions)) {
            return false;
        }
        WidgetSubscriptionsOptions other = (WidgetSubscriptionsOptions) obj;
        // Equality follows List.equals, so the same elements in a different order are unequal; a
        // null list in this instance throws NullPointerException, as it does in hashCode.
        return this.widgetSubscriptions.equals(other.widgetSubscriptions);
    }

    @Override
    public final int hashCode() {
        return this.widgetSubscriptions.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetSubscriptionsOptions(widgetSubscriptions=" + this.widgetSubscriptions + ")";
    }
}
