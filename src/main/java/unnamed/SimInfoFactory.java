package unnamed;

import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

/**
 * The binding of the SIM slot information: a SimSlotInfoProvider over the telephony manager, with
 * the subscription manager read when it is needed.
 */
public final class SimInfoFactory implements Provider5<SimSlotInfoProvider> {
    public final Provider6<TelephonyManager> telephonyManagerProvider;
    public final Provider6<SubscriptionManager> subscriptionManagerProvider;
    public final int variant;

    public SimInfoFactory(Provider6<TelephonyManager> telephonyManagerProvider, Provider6<SubscriptionManager> subscriptionManagerProvider, int variant) {
        this.telephonyManagerProvider = telephonyManagerProvider;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.variant = variant;
    }

    @Override
    public final SimSlotInfoProvider get() {
        Provider6<SubscriptionManager> subscriptionManagers = this.subscriptionManagerProvider;
        return new SimSlotInfoProvider(this.telephonyManagerProvider.get(), subscriptionManagers::get);
    }
}
