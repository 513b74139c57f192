/*
 * Fills analytics parameters for a link interaction, labelled with the component name given at
 * construction, into the settings of the configurer passed to invoke.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class UserInteractionTracker implements Function1 {
    public final String componentName;

    public UserInteractionTracker(String componentName) {
        this.componentName = componentName;
    }

    @Override
    public final Object invoke(Object p0) {
        SettingsConfigurer configurer = (SettingsConfigurer) p0;
        return track(this.componentName, configurer);
    }

    private static Unit track(String componentName, SettingsConfigurer configurer) {
        ErrorPopupParams interactionParams = InteractionHelper.begin(configurer, "$this$userInteraction", null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
        Map<String, Object> params = interactionParams.values;
        // The call receives component_type, link, the component name, the map and component_copy,
        // and fills the map. putAll then copies it into the configurer's settings, overwriting any
        // entries with the same keys.
        AnalyticsParams.putEntries("component_type", "link", componentName, params, "component_copy");
        configurer.settings.params.putAll(params);
        return Unit.INSTANCE;
    }
}
