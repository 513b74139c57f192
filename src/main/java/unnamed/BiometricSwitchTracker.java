/*
 * Builds analytics parameters for a switch interaction. invoke takes the configurer and derives an
 * interaction source from it. It tags the component as a switch with the stored label, then merges
 * those parameters, the on/off selection and a fixed module name into the configurer's settings
 * properties. It always returns Unit, so it works as a Kotlin lambda body.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class BiometricSwitchTracker implements Function1 {
    public final String componentLabel;
    public final boolean enabled;

    @Override
    public final Object invoke(Object p0) {
        SettingsConfigurer userInteraction = (SettingsConfigurer) p0;
        UserInteractionSource interactionSource = InteractionHelper.create(userInteraction, "$this$userInteraction", null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButtonStyle = ((com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType) null).PrimaryButton;
        Map<String, Object> params = interactionSource.params;
        ComponentParams.putComponent("component_type", "switch", this.componentLabel, params, "component_copy");
        Unit unit = Unit.INSTANCE;
        ComponentContext settings = userInteraction.settings;
        Map<String, Object> properties = settings.properties;
        properties.putAll(params);
        // The enabled flag maps to "on" when true and "off" when false.
        String state = this.enabled ? "on" : "off";
        properties.put("option_selected", EventParams.of(state));
        Map moduleParams = (Map) new NetworkSettings((Object) null).values;
        moduleParams.put("module_name", EventParams.of("biometric_management"));
        Unit unit2 = Unit.INSTANCE;
        properties.putAll(moduleParams);
        return Unit.INSTANCE;
    }

    public BiometricSwitchTracker(String str, boolean z) {
        this.componentLabel = str;
        this.enabled = z;
    }
}
