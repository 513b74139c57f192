/*
 * Builds analytics attributes on a SettingsConfigurer, with caseIndex choosing the event shape.
 * Case 0 describes closing a feedback module. It fills the interaction values under component_type
 * and component_copy with icon and close, copies them into the settings params, adds module_name
 * feedback_interaction from a fresh ErrorPopupParams map, then puts label as title. Every other
 * index describes a link whose copy is label.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class TrackingParam implements Function1 {

    public final String label;
    public final int caseIndex;
    public TrackingParam(String str, int i) {
        this.caseIndex = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        String label = this.label;
        SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
        switch (i) {
            case 0:
                ErrorPopupParams eventAttributes = InteractionHelper.userInteraction(settingsConfigurer, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType sessionAttributes = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;

                Map<String, Object> builderComponentClose = eventAttributes.values;

                AnalyticsParams.putEntries("component_type", "icon", "close", builderComponentClose, "component_copy");

                Unit unit = Unit.INSTANCE;

                ComponentContext componentContext = settingsConfigurer.settings;

                // Later puts overwrite equal keys, so module_name and title win over any earlier
                // values under those names.
                componentContext.params.putAll(builderComponentClose);

                Map moduleBuilderComponentClose = (Map) new ErrorPopupParams(null).values;

                moduleBuilderComponentClose.put("module_name", EventParams.wrap("feedback_interaction"));

                unit = Unit.INSTANCE;

                componentContext.params.putAll(moduleBuilderComponentClose);

                // Here the label becomes the title; in the other branch it is the component copy.
                componentContext.params.put("title", EventParams.wrap(label));

                return Unit.INSTANCE;

            default:
                ErrorPopupParams linkAttributes = InteractionHelper.userInteraction(settingsConfigurer, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;

                Map<String, Object> map = linkAttributes.values;

                AnalyticsParams.putEntries("component_type", "link", label, map, "component_copy");

                unit = Unit.INSTANCE;

                // Only the interaction values are copied; no module or title entries are added for
                // links.
                settingsConfigurer.settings.params.putAll(map);

                return Unit.INSTANCE;
        }
    }
}
