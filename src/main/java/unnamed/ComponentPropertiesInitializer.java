/*
 * Fills the property map of an analytics component from a lambda receiver. When showIcon is
 * exactly TRUE it hands an icon-type entry to AnalyticsParams. Otherwise it records a link type
 * and, when present, the copy text converted for event parameters. The function always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentPropertiesInitializer implements Function1 {
    public final Boolean showIcon;
    public final String copyText;

    /**
     * Either argument may be null: a null showIcon leads to the link branch, and a null copyText
     * leaves out the copy entry.
     */
    public ComponentPropertiesInitializer(String copyText, Boolean showIcon) {
        this.showIcon = showIcon;
        this.copyText = copyText;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorPopupParams component = (ErrorPopupParams) obj;
        Intrinsics.checkNotNullParameter(component, "$this$component");
        Map<String, Object> properties = component.values;
        // areEqual against TRUE treats both null and FALSE as not showing the icon, so a null
        // showIcon never throws here.
        if (Intrinsics.areEqual(this.showIcon, Boolean.TRUE)) {
            com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButtonStyle = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
            AnalyticsParams.putEntries("component_type", "icon", "refresh", properties, "component_copy");
        } else {
            com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType primaryButtonStyle2 = com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton;
            // The link branch overwrites any existing component_type entry in the shared map.
            properties.put("component_type", "link");
            String str = this.copyText;
            // No component_copy key is written when copyText is null, so earlier values under that
            // key stay in place.
            if (str != null) {
                properties.put("component_copy", EventParams.toParamValue(str));
            }
        }
        return Unit.INSTANCE;
    }
}
