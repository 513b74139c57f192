/*
 * Runs the wrapped action on any dialog click, ignoring which dialog and button fired it.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final SimpleAction action;

    public DialogClickListener(SimpleAction action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.action.perform();
    }
}
