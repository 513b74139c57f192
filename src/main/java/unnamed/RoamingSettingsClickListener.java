/*
 * Click handler that logs a tap analytics event and then opens the device's data-roaming settings.
 * If that screen cannot be resolved, it opens the main settings screen instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;

public final class RoamingSettingsClickListener implements View.OnClickListener {
    public final OfflineBinder binder;

    public RoamingSettingsClickListener(OfflineBinder offlineBinder) {
        this.binder = offlineBinder;
    }

    public final void onClick(View view) {
        OfflineBinder offlineBinder = this.binder;
        // The event is sent before navigation, so it is recorded even if neither settings screen
        // opens.
        AnalyticsTracker.trackEvent("stop_call", "no_roaming_data_enabled", "tap", 8, offlineBinder.eventContext.attributes);
        SettingsNavigator settingsNavigator = offlineBinder.settingsNavigator;
        try {
            // startActivity throws ActivityNotFoundException when no activity handles the action;
            // the catch covers only this first attempt.
            settingsNavigator.context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS"));
        } catch (ActivityNotFoundException e) {
            // No roaming settings screen on this device: open the general settings instead
            settingsNavigator.fallback.context.startActivity(new Intent("android.settings.SETTINGS"));
        }
    }
}
