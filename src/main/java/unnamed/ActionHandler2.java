/*
 * Runs one of three actions, chosen by the variant number fixed at construction: variant 0
 * releases the held Mutex, variant 1 fills analytics parameters for an options-sheet button using
 * the held string as its copy, and any other variant returns a value computed from the held
 * Density. The target field holds the object each branch casts to, so variant and target must be
 * paired to match or invoke throws ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.ui.unit.Density;

import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.functions.Function1;

public final class ActionHandler2 implements Function1 {
    public final int variant;
    public final Object target;

    /**
     * Always selects variant 0, and only the lock is stored.
     */
    public ActionHandler2(Mutex lock, Object waiter) {
        this.variant = 0;
        this.target = lock;
    }

    public ActionHandler2(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                Mutex lock = (Mutex) obj2;
                Throwable cause = (Throwable) obj;
                // Releases the lock with no owner token, whatever throwable is passed in.
                lock.unlock((Object) null);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj2;
                SettingsConfigurer configurer = (SettingsConfigurer) obj;
                ErrorPopupParams event = InteractionHelper.begin(configurer, "$this$userInteraction", null);
                com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButton = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
                Map<String, Object> params = event.values;
                // Example: a held string of Edit stores options_sheet under component_type and
                // Edit, wrapped by EventParams, under component_copy.
                AnalyticsParams.putEntries("component_type", "options_sheet", str, params, "component_copy");
                Unit unit = Unit.INSTANCE;
                ComponentContext component = configurer.settings;
                // The event entries and the two module entries are merged into the same component
                // params map, and their keys do not overlap.
                component.params.putAll(params);
                Map moduleParams = (Map) new MapBuilder((Object) null).map;
                moduleParams.put("module_title", EventParams.of("multilogin_selector"));
                moduleParams.put("module_name", EventParams.of("multilogin_module"));
                Unit unit2 = Unit.INSTANCE;
                component.params.putAll(moduleParams);
                return Unit.INSTANCE;
            default:
                ((Integer) obj).intValue();
                return ((Density) obj2).M0(50);
        }
    }
}
