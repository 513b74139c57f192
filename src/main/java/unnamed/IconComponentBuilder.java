/*
 * A function that fills an error popup's analytics properties for a refresh icon component.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IconComponentBuilder
implements Function1 {
    @Override
    public final Object invoke(Object object) {
        ErrorPopupParams errorPopupParams = (ErrorPopupParams) object;
        // The parameter name in the check is the Kotlin receiver name.
        Intrinsics.checkNotNullParameter(errorPopupParams, "$this$component");
        com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType buttonStyle = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
        // Passes the key and value strings, together with the popup's property map, to
        // ComponentProperties.put.
        ComponentProperties.put("component_type", "icon", "refresh", errorPopupParams.properties, "component_copy");
        return Unit.INSTANCE;
    }
}
