/*
 * A Function1 whose behaviour is chosen by kind. Kind 0 resolves a held deferred with the list
 * argument and returns that deferred. Any other kind adds analytics attributes built from a held
 * string to the SettingsConfigurer argument and returns Unit.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;
import kotlin.Unit;


import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ComponentTracker implements Function1 {
    public final int kind;
    public final Object target;

    public ComponentTracker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // target is cast according to kind. Pairing kind 0 with a target that is not a deferred,
        // or any other kind with a target that is not a string, fails with ClassCastException.
        switch (i) {
            case 0:
                Deferred2 deferredObject = (Deferred2) obj2;
                deferredObject.resolve((List) obj);
                return deferredObject;
            default:
                String str = (String) obj2;
                SettingsConfigurer settingsConfigurer = (SettingsConfigurer) obj;
                InteractionParams params = InteractionHelper.createParams(settingsConfigurer, "$this$userInteraction", null);
                AnalyticsComponent.Type primaryButton = AnalyticsComponent.Type.PrimaryButton;
                Map<String, Object> map = params.values;
                AnalyticsParams.putComponent("component_type", "secondary_button", str, map, "component_copy");
                Unit unit = Unit.INSTANCE;
                // The filled map is copied into the configurer's settings attributes before Unit
                // is returned.
                settingsConfigurer.settings.attributes.putAll(map);
                return unit;
        }
    }
}
