/*
 * Adds widget interaction details to an analytics event's property map. These are component
 * properties from the widget id and the enabled flag, a module title, a fixed info detail and the
 * widget screen name. Each value this method puts in directly goes through EventParams.wrap first.
 */
package unnamed;
import kotlin.Unit;

import com.elrefen.commons.analytics.Screen;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class WidgetInteractionTracker implements Function1 {
    public final Boolean enabled;
    public final String widgetId;
    public final String moduleTitle;

    public WidgetInteractionTracker(String widgetId, String moduleTitle, Boolean enabled) {
        this.enabled = enabled;
        this.widgetId = widgetId;
        this.moduleTitle = moduleTitle;
    }

    @Override
    public final Object invoke(Object obj) {
        AnalyticsEventScope event = (AnalyticsEventScope) obj;
        Map properties = event.event.properties;
        // Component properties are built in a separate ErrorPopupParams map and then merged, so
        // any key they share with the existing properties is overwritten.
        ErrorPopupParams component = new ErrorPopupParams(null);
        new ComponentPropertiesInitializer(this.widgetId, this.enabled).invoke(component);
        properties.putAll(component.values);
        String title = null;
        Map moduleParams = (Map) new ErrorPopupParams(null).values;
        String moduleTitle = this.moduleTitle;
        // A null or empty module title is recorded as not_apply: an empty string gives not_apply,
        // while Promos is kept as it is.
        if (moduleTitle != null && moduleTitle.length() != 0) {
            title = moduleTitle;
        }
        moduleParams.put("module_title", EventParams.wrap(title == null ? "not_apply" : title));
        properties.putAll(moduleParams);
        // params is the same map as the event's properties, so the puts below write straight into
        // the event.
        Map params = properties;
        params.put("info_detail", EventParams.wrap("widget"));
        String screenName = Screen.WIDGET.getScreenName();
        if (screenName != null) {
            params.put("screenName", EventParams.wrap(screenName));
        }
        return Unit.INSTANCE;
    }
}
