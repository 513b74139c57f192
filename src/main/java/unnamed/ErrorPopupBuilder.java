/*
 * Function object run on an analytics Event for an error popup: it builds the event's parameter
 * map, tags it as a popup with the given component copy, and merges it into the event's context
 * properties together with the normalized error title. It returns Unit and acts only through these
 * side effects on the event.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ErrorPopupBuilder implements Function1 {
    public final String componentCopy;
    public final String errorTitle;

    /**
     * Both strings are stored as given, with no null check.
     */
    public ErrorPopupBuilder(String componentCopy, String errorTitle) {
        this.componentCopy = componentCopy;
        this.errorTitle = errorTitle;
    }

    @Override
    public final Object invoke(Object obj) {
        Event errorInteraction = (Event) obj;
        ErrorPopupParams errorInteraction2 = EventUtils.createParams(errorInteraction, "$this$errorInteraction", null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType withStandardAnalytics = ((com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType) null).PrimaryButton;
        Map<String, Object> params = errorInteraction2.values;
        // Fills the map before it is copied, so the context receives these entries in the putAll
        // below.
        AnalyticsParams.putEntries("component_type", "popup", this.componentCopy, params, "component_copy");
        Unit unit = Unit.INSTANCE;
        ComponentContext context = errorInteraction.context;
        context.properties.putAll(params);
        // Put after putAll, so this normalized title replaces any "error_title" entry the
        // parameter map may have carried.
        context.properties.put("error_title", EventParams.normalize(this.errorTitle));
        return Unit.INSTANCE;
    }
}
