/*
 * RemoteViews for the owner's package and the given layout, keeping a reference to the owning
 * widget state.
 */
package unnamed;

import android.widget.RemoteViews;

public final class WidgetRemoteViews2 extends RemoteViews {
    public final WidgetState owner;

    public WidgetRemoteViews2(WidgetState owner, int layoutId) {
        super(owner.context.getPackageName(), layoutId);
        this.owner = owner;
    }
}
