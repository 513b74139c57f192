/*
 * Holds three small Function1 bodies in one class and picks one by the id given at construction: a
 * focus test on a View, a no-op on a progress scope, and an analytics setup that fills a
 * component's parameter map with interaction and module properties.
 */
package unnamed;

import android.view.View;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final /* synthetic */ class ComponentActionLambda implements Function1 {
    public final /* synthetic */ int lambdaId;

    public ComponentActionLambda(int i) {
        this.lambdaId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.lambdaId) {
            // Id 0 returns whether the view can take focus, boxed as a Boolean; a null view throws
            // before the check.
            case 0:
                View it = (View) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                return Boolean.valueOf(it.isFocusable());
            case 1:
                CombinedProgress scope = (CombinedProgress) obj;
                return kotlin.Unit.INSTANCE;
            // Any id other than 0 or 1 lands here, so the argument must be a SettingsConfigurer or
            // the cast fails.
            default:
                SettingsConfigurer sendAnalyticsEvent = (SettingsConfigurer) obj;
                ErrorPopupParams userInteraction = InteractionHelper.userInteraction(sendAnalyticsEvent, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> interactionProperties = userInteraction.values;
                AnalyticsParams.putEntries("component_type", "chevron_down", "multilogin_selector", interactionProperties, "component_copy");
                ComponentContext component = sendAnalyticsEvent.settings;
                component.params.putAll(interactionProperties);
                Map moduleParams = (Map) new ErrorPopupParams(null).values;
                moduleParams.put("module_title", EventParams.create("multilogin_selector"));
                moduleParams.put("module_name", EventParams.create("multilogin_module"));
                component.params.putAll(moduleParams);
                // Put last, so this value replaces any position key copied in by the two putAll
                // calls above.
                component.params.put("position", "header");
                return kotlin.Unit.INSTANCE;
        }
    }
}
