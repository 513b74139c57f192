/*
 * Click listener that cancels the held SheetDialog on every click, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {

    public final SheetDialog dialog;

    public CancelClickListener(final SheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        this.dialog.cancel();
    }
}
