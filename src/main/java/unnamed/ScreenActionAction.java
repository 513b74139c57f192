/*
 * Function that fills the analytics parameters of a user-interaction settings object for the
 * stored screen name. The type picks the variant: 0 tags the component as a primary button and
 * adds an info_detail of widget, and any other value tags it as a link. invoke must receive a
 * SettingsConfigurer and always returns Unit.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ScreenActionAction implements Function1 {
    public final int type;
    public final String screenName;

    public ScreenActionAction(String screenName, int type) {
        this.type = type;
        this.screenName = screenName;
    }

    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        String screenName = this.screenName;
        SettingsConfigurer userInteraction = (SettingsConfigurer) obj;
        switch (type) {
            case 0:
                {
                    // The entries are gathered in the builder's own values map and only afterwards
                    // copied into the event.
                    ErrorPopupParams builder = InteractionHelper.userInteraction(userInteraction, "$this$userInteraction", null);
                    com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType componentType = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                    Map<String, Object> interactionParams = builder.values;
                    // The component_type key with primary_button, the screen name, the target map
                    // and the component_copy key all go to putEntries, which decides the exact
                    // entries.
                    AnalyticsParams.putEntries("component_type", "primary_button", screenName, interactionParams, "component_copy");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    ComponentContext event = userInteraction.settings;
                    event.params.putAll(interactionParams);
                    // This runs after putAll, so info_detail overrides any info_detail entry the
                    // builder put in.
                    event.params.put("info_detail", EventParams.wrap("widget"));
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ErrorPopupParams builder = InteractionHelper.userInteraction(userInteraction, "$this$userInteraction", null);
                    com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType componentType = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                    Map<String, Object> interactionParams2 = builder.values;
                    AnalyticsParams.putEntries("component_type", "link", screenName, interactionParams2, "component_copy");
                    kotlin.Unit unit = kotlin.Unit.INSTANCE;
                    // Unlike type 0, no info_detail entry is added here.
                    userInteraction.settings.params.putAll(interactionParams2);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

}
