/*
 * Holds the feature-enabled check, and the constructor requires all three collaborators to be
 * non-null but stores only that check.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureGate {

    public final FeatureEnabledCheck featureEnabledCheck;

    public FeatureGate(TweakStorage repository, FeatureEnabledCheck isFeatureEnabled, LoggedAccountCheck hasLoggedAccount) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(isFeatureEnabled, "isFeatureEnabled");
        Intrinsics.checkNotNullParameter(hasLoggedAccount, "hasLoggedAccount");
        this.featureEnabledCheck = isFeatureEnabled;
    }
}
