/*
 * Fills an analytics event's properties from inside its builder scope. info_detail is always set
 * to "widget", and screenName is added only when the widget screen returns a non-null name.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.commons.analytics.Screen;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetScreenAnalyticsEvent implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        AnalyticsEventScope scope = (AnalyticsEventScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$analyticsEvent");
        Map map = scope.event.properties;
        map.put("info_detail", EventParams.of("widget"));
        String str = Screen.WIDGET.getScreenName();
        if (str != null) {
            map.put("screenName", EventParams.of(str));
        }
        return Unit.INSTANCE;
    }
}
