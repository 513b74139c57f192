package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The settings item of the dialog ContextualDialogOpener shows: opens this app's page in the
 * system settings, where the denied permission can be granted.
 */
public final class SettingsItemListener implements DialogInterface.OnClickListener {
    public final ContextualDialogOpener opener;
    public final Activity activity;

    public SettingsItemListener(ContextualDialogOpener opener, Activity activity) {
        this.opener = opener;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.activity.getPackageName(), null));
        this.activity.startActivity(intent);
    }
}
