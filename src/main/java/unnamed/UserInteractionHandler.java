package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.Message;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * caseIndex sets the meaning of both arguments. Only case 0 (a label string and a module name,
 * which MaintenancePresenter builds) is built; the other case (a handler and a bridge message) is
 * in UserInteractionHandlerRoles.
 */
public final class UserInteractionHandler implements Function1 {
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;

    public UserInteractionHandler(int caseIndex, Object firstArg, Object secondArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.caseIndex) {
            default:
                String str = (String) this.firstArg;
                String moduleName = (String) this.secondArg;
                SettingsConfigurer analytics = (SettingsConfigurer) arg;
                ErrorPopupParams eventParams = InteractionHelper.userInteraction(analytics, "$this$userInteraction", null);

                Map<String, Object> params = eventParams.values;
                // Adds the button parameters, then a formatted module_name entry, to the event's
                // parameters. A later putAll overwrites equal keys.
                AnalyticsParams.putEntries("component_type", "primary_button", str, params, "component_copy");
                ComponentContext event = analytics.settings;
                event.params.putAll(params);

                Map moduleParams = (Map) new ErrorPopupParams(null).values;
                moduleParams.put("module_name", EventParams.format(moduleName));
                event.params.putAll(moduleParams);

                return Unit.INSTANCE;
        }
    }

}
