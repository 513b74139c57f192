/*
 * View command that, when performed, calls J on the stored bottom sheet behavior with the stored
 * state and reports the command handled.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateListener implements ViewCommand {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateListener(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean perform(View view) {
        this.behavior.J(this.state);
        // Returns true whatever view is passed.
        return true;
    }
}
