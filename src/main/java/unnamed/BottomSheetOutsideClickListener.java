/*
 * Click handler that cancels a bottom sheet dialog, but only when the dialog is cancelable and
 * showing. The close-on-outside-touch flag is read from the theme on first use and cached on the
 * dialog.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetOutsideClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.BottomSheetDialog dialog;

    public BottomSheetOutsideClickListener(com.google.android.material.bottomsheet.BottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = this.dialog;
        if (dialog.cancelable && dialog.isShowing()) {
            // The theme is read at most once; setting canceledOnTouchOutsideSet stops later clicks
            // from reading it again.
            if (!dialog.canceledOnTouchOutsideSet) {
                TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                // Defaults to true when the theme doesn't define the attribute.
                dialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                // The TypedArray must be recycled after use.
                obtainStyledAttributes.recycle();
                dialog.canceledOnTouchOutsideSet = true;
            }
            if (dialog.canceledOnTouchOutside) {
                dialog.cancel();
            }
        }
    }
}
