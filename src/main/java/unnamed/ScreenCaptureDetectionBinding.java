/*
 * Data-binding class for a screen-capture-detection layout with no bound variables. dirtyFlags,
 * read and written under the instance lock, records whether a rebind is pending. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lordalin.mistica.list.ListRowViewWithSwitch;

public final class ScreenCaptureDetectionBinding extends ScreenCaptureDetectionBindingBase {
    /**
     * Maps three layout view ids to the indexes 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    public ScreenCaptureDetectionBinding(DataBindingComponent component, View view, ListRowViewWithSwitch listRow) {
        super(component, view, listRow);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.screen_capture_detection_title, 1);
        sViewsWithIds.put(R.id.screenCaptureDetectionRow, 2);
        sViewsWithIds.put(R.id.screen_capture_detection_explanation, 3);
    }

    @Override // unnamed.ScreenCaptureDetectionBindingBase
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // unnamed.ScreenCaptureDetectionBindingBase
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // unnamed.ScreenCaptureDetectionBindingBase
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // unnamed.ScreenCaptureDetectionBindingBase
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Returning false reports that no field change needs a rebind.
        return false;
    }

    @Override // unnamed.ScreenCaptureDetectionBindingBase
    public final boolean setVariable(int i, Object obj) {
        // Reports every variable id as accepted without storing anything.
        return true;
    }
}
