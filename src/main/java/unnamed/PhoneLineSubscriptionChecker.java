package unnamed;

/**
 * repository's type depends on the constructor used.
 */
public final class PhoneLineSubscriptionChecker {
    public final Object repository;

    public PhoneLineSubscriptionChecker(Object obj) {
        this.repository = obj;
    }

    /**
     * Works only when repository is an AppBarInsetsListener wrapping a PinUnlockManager; otherwise
     * the cast throws ClassCastException.
     */
    public boolean isActive() {
        return ((PinUnlockManager) ((AppBarInsetsListener) this.repository).target).isPinBypassed();
    }

    public PhoneLineSubscriptionChecker(DependencyBundle dependencyBundle) {
        Intrinsics.checkNotNullParameter(dependencyBundle, "phoneLineSubscriptionsRepository");
        this.repository = dependencyBundle;
    }
}
