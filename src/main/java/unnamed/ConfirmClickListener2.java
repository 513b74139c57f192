/*
 * Dialog button listener that invokes the confirm callback and then sets the dialog state to
 * false.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    public final wu5 dialogState;
    public final Function0 onConfirm;

    public ConfirmClickListener2(Function0 function0, wu5 dialogState) {
        this.onConfirm = function0;
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.onConfirm.invoke();
        // Runs only after onConfirm returns, so if the callback throws, the state keeps its
        // previous value.
        this.dialogState.setValue(Boolean.FALSE);
    }
}
