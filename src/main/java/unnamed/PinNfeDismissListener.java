/*
 * Click handler bound to a PinNfeActivity: each click logs a pin_nfe pin_dismiss_tapped event
 * through the activity's presenter-held tracker, then builds a dialog from the activity's
 * navigator with title, message and two buttons, back wired to PinNfeBackClickListener and accept
 * to PinNfeSkipClickListener, and shows it.
 */
package unnamed;

import android.view.View;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import com.elrefen.securesession.ui.view.PinNfeActivity;

public final class PinNfeDismissListener implements View.OnClickListener {
    public final PinNfeActivity activity;

    public PinNfeDismissListener(PinNfeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PinNfeActivity pinActivity = activity;
        EventDispatchHelper.dispatchEvent("pin_nfe", "pin_dismiss_tapped", null, 12, pinActivity.presenterHolder.analyticsTracker);

        MaterialAlertDialogBuilder dialog = pinActivity.navigator.createFeedbackDialog();
        dialog.setMessage(StringResIds.secure_session_nfe_dialog_description);
        dialog.setTitle(StringResIds.secure_session_nfe_dialog_title);
        dialog.setNegativeButton(StringResIds.secure_session_nfe_dialog_back, new PinNfeBackClickListener(pinActivity));
        dialog.setPositiveButton(StringResIds.secure_session_nfe_dialog_accept, new PinNfeSkipClickListener(pinActivity));
        // onClick returns at once; the chosen button's listener does the rest.
        dialog.show();
    }
}
