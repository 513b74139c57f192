/*
 * Dependency provider that builds a new InAppMessageRouter on every get from the current outputs
 * of its three providers.
 */
package unnamed;

public final class MessageRouter implements Provider3 {
    public final Provider6<InAppMessageLauncher> firstProvider;
    public final AnalyticsTracker secondProvider;
    public final ProviderFactory15 thirdProvider;

    public MessageRouter(InAppMessageLauncherProvider firstProvider,
                         AnalyticsTracker secondProvider, ProviderFactory15 thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        // The casts assume each provider yields the type the router expects; a mismatch throws
        // ClassCastException here.
        return new InAppMessageRouter((InAppMessageLauncher)this.firstProvider.get(), (AnalyticsSession)this.secondProvider.get(), (InAppMessageStore)this.thirdProvider.get());
    }
}
