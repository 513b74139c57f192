package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens the system settings a web page asks for through the bridge (INTERNAL_NAVIGATION, read by
 * {@link SettingsMessageHandler}): this app's page in the system settings, or its notification
 * settings.
 */
public final class SettingsActions {
    public final Context context;

    public SettingsActions(Context context) {
        this.context = context;
    }

    public void openSystemSettings() {
        context.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null)));
    }

    public void openNotificationSettings() {
        context.startActivity(new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName()));
    }
}
