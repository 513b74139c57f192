package unnamed;

import android.content.DialogInterface;

import com.elrefen.securesession.ui.view.PinNfeActivity;

/**
 * The "back" button on the PIN introduction's skip dialog: it closes the dialog and leaves the user
 * on the PIN introduction screen.
 */
public final class PinNfeBackClickListener implements DialogInterface.OnClickListener {
    public final PinNfeActivity activity;

    public PinNfeBackClickListener(PinNfeActivity pinNfeActivity) {
        this.activity = pinNfeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
