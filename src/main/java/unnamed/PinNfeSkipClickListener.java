/*
 * Dialog click handler that sends a pin_nfe analytics event through the activity's tracker, then
 * finishes the activity; the pressed button is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.securesession.ui.view.PinNfeActivity;

public final class PinNfeSkipClickListener implements DialogInterface.OnClickListener {
    public final PinNfeActivity activity;

    public PinNfeSkipClickListener(PinNfeActivity pinNfeActivity) {
        this.activity = pinNfeActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PinNfeActivity pinNfeActivity = this.activity;
        EventDispatchHelper.dispatchEvent("pin_nfe", "pin_set_up_later", "ok", 8, pinNfeActivity.presenterHolder.analyticsTracker);
        pinNfeActivity.finish();
    }
}
