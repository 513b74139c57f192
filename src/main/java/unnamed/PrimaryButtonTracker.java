/*
 * Fills an analytics settings configurer with the properties of a primary-button interaction.
 * invoke() first builds the interaction's parameter map with keys component_type, set to
 * primary_button, and component_copy, taken from the stored copy. It merges that map into the
 * configurer's settings values, then merges a second map holding content_category and
 * content_group.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PrimaryButtonTracker implements Function1 {
    public final String componentCopy;
    public final String contentCategory;
    public final String contentGroup;
    
    public PrimaryButtonTracker(String copy, String category, String group) {
        this.componentCopy = copy;
        this.contentCategory = category;
        this.contentGroup = group;
    }
    
    @Override
    public final Object invoke(Object configurer) {
        ErrorPopupParams userInteraction = InteractionHelper.getUserInteraction((SettingsConfigurer) configurer, "$this$userInteraction", null);
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType style = ((com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType) null).PrimaryButton;
        Map<String, Object> params = userInteraction.params;
        AnalyticsParams.putEntries("component_type", "primary_button", componentCopy, params, "component_copy");
        Unit unit = Unit.INSTANCE;
        ComponentContext ctx = ((SettingsConfigurer) configurer).settings;
        // Runs before the content keys are merged, so if the second map repeats a key, its value
        // wins under Map.putAll.
        ctx.values.putAll(params);
        Map<String, Object> sessionParams =
                (Map<String, Object>) new UserSession((Object) null).params;
        // A null category or group is reported as the literal not_apply, so both keys are always
        // present. For example, category null and group "home" give content_category=not_apply and
        // content_group=home.
        String category = contentCategory != null ? contentCategory : "not_apply";
        sessionParams.put("content_category", category);
        String group = contentGroup != null ? contentGroup : "not_apply";
        sessionParams.put("content_group", group);
        Unit unit2 = Unit.INSTANCE;
        ctx.values.putAll(sessionParams);
        return Unit.INSTANCE;
    }
}
