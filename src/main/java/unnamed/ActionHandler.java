package unnamed;
import kotlin.Unit;

import android.content.Intent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One function class for several lambdas; kind picks the behaviour and how target and the argument
 * are cast. Only kind 1 (the primary-button interaction tags) is built; kinds 0 (a semantics text)
 * and 2 (an eSIM activation intent result) are in ActionHandlerRoles.
 */
public final class ActionHandler implements Function1 {

    public final int kind;

    public final Object target;

    public ActionHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Casts are unchecked, so a kind paired with the wrong target type fails with
        // ClassCastException.
        switch (kind) {
            default:
                String str2 = (String) target;
                final SettingsConfigurer userInteraction = (SettingsConfigurer) obj;
                ErrorPopupParams analyticTags = InteractionHelper.newTags(userInteraction, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType style = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> eventParams = analyticTags.values;
                // Tags the interaction as a primary button with the target string as its copy.
                AnalyticsParams.putEntries("component_type", "primary_button", str2, eventParams, "component_copy");
                Unit unit = Unit.INSTANCE;
                // Merges the analytics params into the interaction's settings, overwriting
                // existing keys with the same name.
                userInteraction.settings.params.putAll(eventParams);
                return Unit.INSTANCE;
        }
    }
}
