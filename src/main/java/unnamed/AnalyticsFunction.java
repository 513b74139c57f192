package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Configures the user interaction of the toolbar's close icon. */
public final class AnalyticsFunction implements Function1<Map<String, Object>, Unit> {
    @Override
    public Unit invoke(Map<String, Object> properties) {
        ParamMaps.putPair("component_type", "navigation", "close", properties, "component_copy");
        return Unit.INSTANCE;
    }
}
