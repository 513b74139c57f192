/*
 * Forwards a dialog cancel to the SheetDialog's cancelAction; it ignores which DialogInterface
 * reported the cancel.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final SheetDialog dialog;

    public DialogCancelListener(SheetDialog sheetDialog) {
        this.dialog = sheetDialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.dialog.cancelAction.invoke();
    }
}
