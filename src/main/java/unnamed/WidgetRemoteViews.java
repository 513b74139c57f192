/*
 * RemoteViews for a layout id in the widget context's package, keeping a reference to the widget
 * state it was built from.
 */
package unnamed;

import android.widget.RemoteViews;

public final class WidgetRemoteViews extends RemoteViews {
    public final WidgetState context;

    public WidgetRemoteViews(WidgetState widgetState, int i) {
        super(widgetState.context.getPackageName(), i);
        this.context = widgetState;
    }
}
