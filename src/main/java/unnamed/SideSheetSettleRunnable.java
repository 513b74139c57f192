/*
 * Deferred call that reads a View from the behavior's t reference. Only when that view is non-null
 * does it call the behavior's z with the view, the stored state and false.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetSettleRunnable(SideSheetBehavior sideSheetBehavior, int i) {
        this.behavior = sideSheetBehavior;
        this.state = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.behavior.t.get();
        if (view != null) {
            this.behavior.z(view, this.state, false);
        }
    }
}
