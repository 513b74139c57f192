/*
 * Builds one of two objects chosen by the kind, from the single provider. Kind 0 wraps an
 * InteractionAnalytics in a new InteractionTracker, and any other kind wraps a LoginStateChecker
 * in a new Config. Each get() call asks the provider again and returns a new object.
 */
package unnamed;

public final class TrackerConfigFactory implements InstanceFactory {
    public final int kind;
    /**
     * What this provider must yield depends on kind: an InteractionAnalytics for kind 0, a
     * LoginStateChecker otherwise, or the cast in get() throws.
     */
    public final InstanceProvider provider;

    public TrackerConfigFactory(InstanceProvider provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                InteractionAnalytics analyticsTracker = (InteractionAnalytics) provider.get();
                return new InteractionTracker(analyticsTracker);
            // Every kind other than 0, negative values included, reaches this branch.
            default:
                LoginStateChecker loginStateChecker = (LoginStateChecker) provider.get();
                return new Config(loginStateChecker);
        }
    }
}
