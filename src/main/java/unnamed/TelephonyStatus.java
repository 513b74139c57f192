package unnamed;

import android.telephony.TelephonyManager;

/**
 * What the second SIM check reads the telephony state from: the active network, the condition it
 * is gated by and the telephony service.
 */
public final class TelephonyStatus {
    public final NetworkStatus networkStatus;
    public final BooleanCondition condition;
    public final TelephonyManager telephonyManager;

    public TelephonyStatus(NetworkStatus networkStatus, BooleanCondition condition, TelephonyManager telephonyManager) {
        this.networkStatus = networkStatus;
        this.condition = condition;
        this.telephonyManager = telephonyManager;
    }
}
