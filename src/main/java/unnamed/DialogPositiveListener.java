/*
 * Adapts a no-argument callback into a dialog click listener that runs the callback on every
 * click.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final Function0 callback;

    public DialogPositiveListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Both the dialog and the clicked button id are ignored.
        this.callback.invoke();
    }
}
