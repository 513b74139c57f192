/*
 * Kotlin one-argument function whose behavior depends on the constructor used. Kind 0 writes event
 * properties for a chosen radio-button option into a SettingsConfigurer's context. Kind 1 tells
 * the held activity to handle a result. Both return ie9.a.
 */
package unnamed;

import android.app.Activity;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class InteractionLambda implements Function1 {
    public final int kind;
    public final Object payload;

    public InteractionLambda(String selectedOption) {
        this.kind = 0;
        this.payload = selectedOption;
    }

    /**
     * The observer is not stored; only the activity is kept as the payload.
     */
    public InteractionLambda(ResultObserver observer, Activity activity) {
        this.kind = 1;
        this.payload = activity;
    }

    @Override
    public final Object invoke(Object p) {
        switch (this.kind) {
            case 0: {
                String selectedOption = (String) this.payload;
                SettingsConfigurer configurer = (SettingsConfigurer) p;
                Intrinsics.checkNotNullParameter(configurer, "$this$userInteraction");
                ComponentContext context = configurer.settings;
                Map<String, Object> params = new ErrorPopupParams(null).params;
                ParamMaps.putTwo("component_type", "radio_button", "line_mobile", params, "component_copy");
                // Putting the shared params first lets the two puts below overwrite any keys with
                // the same name.
                context.properties.putAll(params);
                context.properties.put("option_selected", EventParams.ofString(selectedOption));
                context.properties.put("info_detail", EventParams.ofString("widget"));
                return ie9.a;
            }
            default: {
                // The activity must also implement ResultHandler, or this cast throws
                // ClassCastException.
                Activity activity = (Activity) this.payload;
                ((ResultHandler) activity).handleResult();
                return ie9.a;
            }
        }
    }

}
