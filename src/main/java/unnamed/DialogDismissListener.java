/*
 * Forwards a dialog's dismiss event to the owning SheetDialog by invoking its onDismissed
 * callback, whichever DialogInterface fired it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final SheetDialog owner;

    public DialogDismissListener(SheetDialog sheetDialog) {
        this.owner = sheetDialog;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.onDismissed.invoke();
    }
}
