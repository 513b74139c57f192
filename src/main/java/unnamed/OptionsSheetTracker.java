/*
 * Records an options-sheet interaction in a settings configurer's component context for analytics.
 * It starts an interaction, puts the component type and copy into that interaction's parameters,
 * and copies them into the context. It then merges in a module title and the position as text.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class OptionsSheetTracker implements Function1 {
    public final String componentCopy;
    public final int position;

    public OptionsSheetTracker(String componentCopy, int position) {
        this.componentCopy = componentCopy;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
        ErrorPopupParams interactionParams = InteractionHelper.startInteraction(settingsConfigurer, "$this$userInteraction", null);
        ComponentContext.ComponentType componentType = ComponentContext.ComponentType.PrimaryButton;
        Map<String, Object> params = interactionParams.values;
        // Adds the options_sheet component type and this tracker's copy text to the interaction
        // parameters.
        AnalyticsParams.putEntries("component_type", "options_sheet", this.componentCopy, params, "component_copy");
        Unit unit = Unit.INSTANCE;
        ComponentContext componentContext = settingsConfigurer.settings;
        // This merge runs after putEntries, so the context receives the entries that were just
        // added.
        componentContext.properties.putAll(params);
        // The module parameters are kept in a separate map and merged into the context only after
        // the title is set.
        Map moduleParams = (Map) new NetworkSettings((Object) null).entries;
        moduleParams.put("module_title", AnalyticsValue.of("photo_profile"));
        Unit moduleUnit = Unit.INSTANCE;
        componentContext.properties.putAll(moduleParams);
        // The position is stored as its decimal text, so 3 becomes "3".
        String positionText = String.valueOf(this.position);
        if (positionText != null) {
            componentContext.properties.put("position", positionText);
        }
        return Unit.INSTANCE;
    }
}
