/*
 * Checks that the error popup params are non-null, passes the component type, icon and close
 * labels with the params' properties to ComponentTracking.addProperties, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentFunction implements Function1 {
    public final Object invoke(Object errorPopupParams) {
        ErrorPopupParams params = (ErrorPopupParams) errorPopupParams;
        Intrinsics.checkNotNullParameter(params, "$this$component");
        ComponentContext.Button style = null;
        style = style.PrimaryButton;
        ComponentTracking.addProperties("component_type", "icon", "close", params.properties, "component_copy");
        return Unit.INSTANCE;
    }
}
