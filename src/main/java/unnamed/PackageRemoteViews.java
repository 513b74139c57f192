/*
 * RemoteViews for a layout in the owner context's package, keeping the owning WidgetState.
 */
package unnamed;

import android.widget.RemoteViews;

public final class PackageRemoteViews extends RemoteViews {
    public final WidgetState owner;

    public PackageRemoteViews(WidgetState owner, int layoutId) {
        super(owner.context.getPackageName(), layoutId);
        this.owner = owner;
    }
}
