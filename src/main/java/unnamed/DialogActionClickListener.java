/*
 * Dialog click handler that dismisses the dialog and then runs the stored action, whatever button
 * index was clicked.
 */
package unnamed;

import android.content.DialogInterface;

public final class DialogActionClickListener implements DialogInterface.OnClickListener {
    public final ResolveDeferredLambda action;

    public DialogActionClickListener(ResolveDeferredLambda resolveDeferredLambda) {
        this.action = resolveDeferredLambda;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Dismissal happens before the action, so the action runs with the dialog already closing.
        dialogInterface.dismiss();
        this.action.invoke();
    }
}
