/*
 * Function object for the toolbar's analytics configuration: it writes into the event property map
 * it is given and returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Configures the user interaction of the toolbar's home (back) icon. */
public final class AnalyticsLambda implements Function1<Map<String, Object>, Unit> {
    public final int kind;

    public AnalyticsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Map<String, Object> properties) {
        // AnalyticsFunction makes this same call with "close".
        ParamMaps.putPair("component_type", "navigation", "back", properties, "component_copy");
        return Unit.INSTANCE;
    }
}
