package unnamed;
import kotlin.Unit;

import android.content.Intent;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * One function class for several lambdas; kind picks the behaviour and how target and the argument
 * are cast.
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
            case 0:
                String str = (String) target;
                ComponentContext semantics = (ComponentContext) obj;
                NullChecks.checkParameter(semantics, "$this$semantics");
                // A null text leaves the semantics untouched instead of setting empty text.
                if (str != null) {
                    SemanticsSetters.setText(semantics, str);
                }
                return Unit.INSTANCE;
            case 1:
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
            // Every kind other than 0 and 1 lands here and expects an EsimActivationFlow target.
            default:
                EsimActivationFlow flow = (EsimActivationFlow) target;
                Intent intent = (Intent) obj;
                NullChecks.checkParameter(intent, "intent");
                // Fails fast with NullPointerException if the flow is null.
                flow.getClass();
                // Emits the returned intent together with the flow's SM-DP address.
                flow.resultSubject.onNext(new EsimFlowEvent.IntentResult(flow.smdpAddress, intent));
                return Unit.INSTANCE;
        }
    }
}
