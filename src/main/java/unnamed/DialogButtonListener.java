/*
 * Dialog click listener whose behaviour is picked by a type code. Type 0 dismisses the dialog and
 * then runs a confirm action, and any other type runs an action without dismissing.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Function0 callback;

    public DialogButtonListener(Function0 callback, int type) {
        this.type = type;

        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (type) {
            case 0:
                // The callback must be a DialogConfirmAction for type 0 and a DialogAction
                // otherwise, or the cast throws ClassCastException.
                DialogConfirmAction action = (DialogConfirmAction) this.callback;
                dialog.dismiss();
                action.invoke();
                return;
            default:
                ((DialogAction) this.callback).invoke();
        }
    }

}
