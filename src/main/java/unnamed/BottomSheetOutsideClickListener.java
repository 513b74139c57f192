/*
 * Click handler that cancels a bottom sheet dialog. It acts only when the dialog's flag n is set,
 * the dialog is showing, and a theme attribute allows cancelling.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

public final class BottomSheetOutsideClickListener implements View.OnClickListener {
    public final com.google.android.material.bottomsheet.b dialog;

    public BottomSheetOutsideClickListener(com.google.android.material.bottomsheet.b dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.bottomsheet.b dialog = this.dialog;
        if (dialog.n && dialog.isShowing()) {
            // The theme attribute is read only once and cached in o, with p recording that the
            // read has happened. If the attribute is absent it defaults to true.
            if (!dialog.p) {
                TypedArray obtainStyledAttributes = dialog.getContext().obtainStyledAttributes(new int[]{16843611});
                dialog.o = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                dialog.p = true;
            }
            if (dialog.o) {
                dialog.cancel();
            }
        }
    }
}
