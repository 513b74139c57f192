/*
 * A factory whose get builds a new ConnectivityFeedback on every call from what its four providers
 * return. It passes the chat, resource, navigator and analytics values in that order, and casts
 * the navigator's value to SettingsNavigator. The constructor takes the providers in the order
 * chat, resource, navigator, analytics.
 */
package unnamed;

public final class FbProvider implements ProviderFactory {
    public final NavigatorProvider ndProvider;
    public final InstanceProvider<ResourceProvider> rlProvider;
    public final InstanceProvider<AnalyticsHolder> rdProvider;
    public final InstanceProvider<ChatRepository> txProvider;

    public FbProvider(InstanceProvider provider, InstanceProvider provider2, NavigatorProvider navigatorProvider, InstanceProvider provider3) {
        this.txProvider = provider;
        this.rlProvider = provider2;
        this.ndProvider = navigatorProvider;
        this.rdProvider = provider3;
    }

    @Override
    public final Object get() {
        return new ConnectivityFeedback(this.txProvider.get(), this.rlProvider.get(), (SettingsNavigator) this.ndProvider.get(), this.rdProvider.get());
    }
}
