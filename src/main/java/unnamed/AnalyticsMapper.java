/*
 * Turns a timer or counter analytics event into a category string plus an ordered parameter map,
 * returned together as a GradientStop. putUtmParam adds one campaign parameter to such a map and
 * fills in a fallback when the value is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsMapper {
    public static final GradientStop<String, Map<String, Object>> toAnalyticsEvent(AnalyticsEventBuilder oneOfEvent) {
        // An event that is neither a Timer nor a Counter gets a null category and is rejected by
        // the exception below.
        String category = oneOfEvent instanceof AnalyticsEventBuilder.Timer ? "performance_timer" : oneOfEvent instanceof AnalyticsEventBuilder.Counter ? "performance_counter" : null;
        if (category == null) {
            throw new UnexpectedStateException();
        }
        LinkedHashMap params = new LinkedHashMap();
        if (oneOfEvent instanceof AnalyticsEventBuilder.Timer) {
            params.put("timingCategory", category);
            AnalyticsEventBuilder.Timer timing = (AnalyticsEventBuilder.Timer) oneOfEvent;
            params.put("timingVar", timing.variable);
            String label = timing.label;
            if (label != null) {
                params.put("timingLabel", label);
            }
            // The timing value is narrowed to int by a plain cast before boxing.
            params.put("timingValue", Integer.valueOf((int) timing.value));
        } else if (oneOfEvent instanceof AnalyticsEventBuilder.Counter) {
            params.put("eventCategory", category);
            AnalyticsEventBuilder.Counter event = (AnalyticsEventBuilder.Counter) oneOfEvent;
            params.put("eventAction", event.action);
            String label = event.label;
            // Counters carry all four keys: a null label becomes the literal text null_label and a
            // null value becomes 0.
            params.put("eventLabel", label == null ? "null_label" : label);
            Integer num = event.value;
            params.put("eventValue", num != null ? num : 0);
        }
        return new GradientStop<>(category, params);
    }

    public static final void putUtmParam(String param, String value, LinkedHashMap params) {
        if (value == null) {
            // The key stays present even without a value; for example, param utm_source with a
            // null value stores unknown_utm_utm_source.
            value = "unknown_utm_".concat(param);
        }
        params.put(param, value);
    }
}
