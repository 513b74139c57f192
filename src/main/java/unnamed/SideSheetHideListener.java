/*
 * Handles a view action by moving the stored `SideSheetBehavior` to the stored target state with
 * `w`.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetHideListener implements ViewActionHandler {
    public final SideSheetBehavior<?> sideSheet;
    public final int targetState;

    public SideSheetHideListener(SideSheetBehavior<?> sideSheet, int targetState) {
        this.sideSheet = sideSheet;
        this.targetState = targetState;
    }

    @Override
    public boolean perform(View child) {
        int i = SideSheetBehavior.B;
        sideSheet.w(targetState);
        // Always reports the action as handled, whatever the child view.
        return true;
    }
}
