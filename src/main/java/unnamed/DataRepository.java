package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Gives the use cases composed over it (the web navigation's settings query, the consent side's
 * repository use case) the account settings, and to the web bridge's PIN-or-biometric setup
 * whether the device can use biometrics now.
 */
public final class DataRepository {
    public final AccountSettings accountSettings;
    public final FeatureToggle toggle;

    public DataRepository(AccountSettings accountSettings, FeatureToggle toggle) {
        Intrinsics.checkNotNullParameter(accountSettings, "accountSettings");
        this.accountSettings = accountSettings;
        this.toggle = toggle;
    }
}
