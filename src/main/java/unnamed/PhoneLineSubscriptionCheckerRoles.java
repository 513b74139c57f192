package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * PhoneLineSubscriptionChecker's constructor that holds a DependencyBundle: nothing calls it (every
 * caller passes another type to the Object constructor). Left out of the build: DependencyBundle is
 * another version's class and is left out.
 */
public final class PhoneLineSubscriptionCheckerRoles {
    public final Object repository;

    public PhoneLineSubscriptionCheckerRoles(DependencyBundle dependencyBundle) {
        Intrinsics.checkNotNullParameter(dependencyBundle, "phoneLineSubscriptionsRepository");
        this.repository = dependencyBundle;
    }
}
