/*
 * Converts a legacy analytics event into the domain AnalyticsEvent. The action name gets a prefix,
 * and the label becomes the only parameter.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class EventLogger {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public EventLogger() {
    }

    public static com.elrefen.statistics.analytics.domain.AnalyticsEvent buildAnalyticsEvent(LegacyAnalyticsEvent event) {
        // For example, category "shop" and action "open" give the action name "fb.shop.open".
        String action = "fb." + event.category + "." + event.action;
        Object value = OptionalFactory.wrapOptional(event.label).value;
        // A missing label is sent as the literal "null_label", so the map never holds null.
        if (value == null) {
            value = "null_label";
        }
        Map map = MapsKt.mapOf(new kotlin.Pair<String, Object>("label", value));
        return new com.elrefen.statistics.analytics.domain.AnalyticsEvent(action, map);
    }

    public EventLogger(int i) {
    }
}
