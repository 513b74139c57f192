/*
 * Analytics builder invoked on a SettingsConfigurer. It fills the event's params with
 * primary-button entries carrying copy, then a module_name of feedback_interaction, then the
 * title.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class UserInteractionParams implements Function1 {
    public final String copy;
    public final String title;

    public UserInteractionParams(String str, String str2) {
        this.copy = str;
        this.title = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
        ErrorPopupParams params = InteractionHelper.userInteraction(settingsConfigurer, "$this$userInteraction", null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType componentType = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
        Map<String, Object> values = params.values;
        // Adds the component type and copy entries to the freshly built values map before it is
        // merged.
        AnalyticsParams.putEntries("component_type", "primary_button", this.copy, values, "component_copy");
        Unit unit = Unit.INSTANCE;
        ComponentContext event = settingsConfigurer.settings;
        // Merge order matters: button values, then module name, then title, and each put
        // overwrites an equal key set earlier.
        event.params.putAll(values);
        Map moduleParams = (Map) new ErrorPopupParams(null).values;
        moduleParams.put("module_name", EventParams.stringValue("feedback_interaction"));
        Unit unit2 = Unit.INSTANCE;
        event.params.putAll(moduleParams);
        // Written last, so this title replaces any title entry from the earlier merges.
        event.params.put("title", EventParams.stringValue(this.title));
        return Unit.INSTANCE;
    }
}
