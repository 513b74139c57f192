package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import javax.inject.Provider;

/**
 * What the device tells about its SIM slots: how many there are and whether any holds a SIM.
 */
public final class SimSlotInfoProvider {
    public final TelephonyManager telephonyManager;
    public final Provider<SubscriptionManager> subscriptionManagerProvider;

    public SimSlotInfoProvider(TelephonyManager telephonyManager, Provider<SubscriptionManager> subscriptionManagerProvider) {
        this.telephonyManager = telephonyManager;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
    }

    public final boolean hasMultipleSlots() {
        return this.telephonyManager.getPhoneCount() > 1;
    }

    /** True when any slot holds a SIM, whatever its state. */
    public final boolean isSimInserted() {
        int slots = Math.max(1, this.telephonyManager.getPhoneCount());
        for (int slot = 0; slot < slots; slot++) {
            if (this.telephonyManager.getSimState(slot) != TelephonyManager.SIM_STATE_ABSENT) {
                return true;
            }
        }
        return false;
    }
}
