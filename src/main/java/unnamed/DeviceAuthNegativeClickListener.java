package unnamed;

import android.content.DialogInterface;

import com.elrefen.securesession.deviceauthentication.view.DeviceAuthenticationUnlockActivity;

/**
 * The "stay" button of the logout dialog on the unlock screen: the dialog closes and the user
 * stays on the screen, still locked.
 */
public final class DeviceAuthNegativeClickListener implements DialogInterface.OnClickListener {
    public final DeviceAuthenticationUnlockActivity activity;

    public DeviceAuthNegativeClickListener(DeviceAuthenticationUnlockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
