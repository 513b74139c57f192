/*
 * Builds a TelephonyStatus from a network status, a boolean condition and the platform
 * TelephonyManager. Each get call asks the three providers once, in that order. Nothing is cached
 * here, so whether the parts are reused depends on the providers.
 */
package unnamed;

import android.telephony.TelephonyManager;

public final class TelephonyDependencyFactory implements Provider3 {
    public final Provider4<NetworkStatus> networkStatusProvider;
    public final Provider4<BooleanCondition> conditionProvider;
    public final Provider4<TelephonyManager> telephonyManagerProvider;

    public TelephonyDependencyFactory(Provider4<NetworkStatus> networkStatusProvider, Provider4<BooleanCondition> conditionProvider, Provider4<TelephonyManager> telephonyManagerProvider) {
        this.networkStatusProvider = networkStatusProvider;
        this.conditionProvider = conditionProvider;
        this.telephonyManagerProvider = telephonyManagerProvider;
    }

    @Override // unnamed.Provider3
    public final Object get() {
        NetworkStatus networkStatus = this.networkStatusProvider.get();
        BooleanCondition booleanCondition = this.conditionProvider.get();
        TelephonyManager telephonyManager = this.telephonyManagerProvider.get();
        return new TelephonyStatus(networkStatus, booleanCondition, telephonyManager);
    }
}
