/*
 * A one-argument callback that fills a SettingsConfigurer's settings attributes for a
 * user-interaction analytics event. It takes the params of an event from InteractionHelper, adds
 * the component type and a sanitized component copy when they are set, and copies the result into
 * the configurer's attribute map.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class InteractionEventInitializer implements Function1 {
    public final com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType component;
    public final String copy;

    public InteractionEventInitializer(com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType component, String copy) {
        this.component = component;
        this.copy = copy;
    }

    @Override
    public final Object invoke(Object p1) {
        Map<String, Object> params = InteractionHelper.createEvent((SettingsConfigurer)p1, "$this$userInteraction", null).params;
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType comObj = component;
        // When the component is null, no "component_type" key is added; it is not mapped to null.
        if (comObj != null) {
            params.put("component_type", comObj.value);
        }
        String comCopy = copy;
        if (comCopy != null) {
            // The copy text is stored only after it passes through EventParams.sanitize.
            params.put("component_copy", EventParams.sanitize(comCopy));
        }
        Unit obj = Unit.INSTANCE;
        Map<String, Object> settingsEvent2 = ((SettingsConfigurer)p1).settings.attributes;
        // putAll overwrites any existing attribute that has the same key.
        settingsEvent2.putAll(params);
        return Unit.INSTANCE;
    }
}
