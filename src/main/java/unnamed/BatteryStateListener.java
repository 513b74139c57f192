/*
 * Tracks, as a Boolean state, whether the battery is not low. readBatteryLow gives the initial
 * value from the sticky battery broadcast. onReceive then updates it from the battery-okay and
 * battery-low broadcasts selected by createIntentFilter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public final class BatteryStateListener extends BroadcastReceiverBase<Boolean> {

    @Override
    public final Object readBatteryLow() {
        IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

        // Registering a null receiver only reads the last sticky ACTION_BATTERY_CHANGED intent,
        // without subscribing. A null result means no such broadcast is available, and it is
        // reported as false.
        Intent batteryStatus = ((Context) context).registerReceiver(null, ifilter);

        if (batteryStatus == null) {
            LogTags logger = LogTags.get();
            int i = BatteryNotLowConstants.constraintIndex;
            logger.getClass();
            return false;
        }

        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        float batteryPct = (float) level / (float) scale;

        // True when the status is unknown or the charge exceeds 15 percent. For example, level 20
        // of scale 100 gives 0.2 and true, while level 10 gives 0.1 and false unless the status is
        // unknown.
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || batteryPct > 0.15f;
    }

    @Override
    public final IntentFilter createIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_OKAY);
        intentFilter.addAction(Intent.ACTION_BATTERY_LOW);
        return intentFilter;
    }

    @Override
    public final void onReceive(Intent intent) {
        if (intent.getAction() != null) {
            LogTags logger = LogTags.get();
            int i = BatteryNotLowConstants.constraintIndex;
            intent.getAction();
            logger.getClass();
            String action = intent.getAction();
            if (action != null) {
                // The switch on the hash is confirmed with equals, so a colliding hash cannot
                // match the wrong action. Unrelated actions leave the state unchanged.
                switch (action.hashCode()) {
                    case -1980154005:
                        if (action.equals(Intent.ACTION_BATTERY_OKAY)) {
                            setState(true);
                            return;
                        }
                        break;
                    case 490310653:
                        if (action.equals(Intent.ACTION_BATTERY_LOW)) {
                            setState(false);
                            break;
                        }
                        break;
                }
            }
        }
    }

    public BatteryStateListener(Context context, DispatcherProvider dispatcherProvider) {
        super(context, dispatcherProvider);
    }
}
