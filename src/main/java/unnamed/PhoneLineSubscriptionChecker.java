package unnamed;

/**
 * repository's type depends on the constructor used. The constructor over a DependencyBundle, which
 * nothing calls, stands unchanged in PhoneLineSubscriptionCheckerRoles (left out).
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
}
