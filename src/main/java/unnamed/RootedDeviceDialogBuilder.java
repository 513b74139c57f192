/*
 * Alert dialog builder that, when shown, fills in the rooted-device title and message and a single
 * dismiss button, and makes the dialog non-cancelable.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

public final class RootedDeviceDialogBuilder extends AlertDialog.Builder {
    public final Activity activity;

    public RootedDeviceDialogBuilder(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public AlertDialog show() {
        setTitle(activity.getString(StringIds.rooted_device_dialog_title));
        setMessage(activity.getString(StringIds.rooted_device_dialog_description));
        setPositiveButton(activity.getString(StringIds.rooted_device_dialog_button_label), new DismissClickListener());
        // Back press and outside taps do not close the dialog.
        setCancelable(false);
        return super.show();
    }
}
