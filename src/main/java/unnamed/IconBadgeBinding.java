/*
 * Data-binding class for an icon badge layout with no bound variables. pendingFlags, read and
 * written under the instance lock, records whether a rebind is due. invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

public final class IconBadgeBinding extends CardLayoutBinding {
    /**
     * Maps three view ids to indices, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    public long pendingFlags;

    static {
        viewIds.put(R.id.focus_view, 1);
        viewIds.put(R.id.icon_badge_holder, 2);
        viewIds.put(R.id.icon_view, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable id as accepted, even though none is stored.
        return true;
    }

    public IconBadgeBinding(DataBindingComponent component, View root, FrameLayout iconBadgeHolder, View focusView, View badgeView, ImageView iconView) {
        super(component, root, iconBadgeHolder, focusView, badgeView, iconView);
    }
}
