/*
 * One-shot listener. On the first signal-strength update it unregisters itself from the telephony
 * manager. It then resumes the pending callback with the signal level, or with null when no
 * SignalStrength was delivered.
 */
package unnamed;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

public final class SignalStrengthListener extends PhoneStateListener {
    public final NetworkStatus telephonyManager;
    public final PendingResult callback;

    public SignalStrengthListener(final NetworkStatus telephonyManager, final PendingResult callback) {
        this.telephonyManager = telephonyManager;
        this.callback = callback;
    }

    @Override
    @LegacyListenerApi
    public final void onSignalStrengthsChanged(final SignalStrength signalStrength) {
        super.onSignalStrengthsChanged(signalStrength);
        // Stop listening after the first update.
        this.telephonyManager.telephony.listen(this, 0);
        // Unregistering before this resume keeps later updates from resuming the same callback
        // again.
        NodeTraversal.resumeSafely(this.callback, (signalStrength != null) ? Integer.valueOf(signalStrength.getLevel()) : null);
    }
}
