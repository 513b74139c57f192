/*
 * Provider that builds one of three objects on each get, chosen by kind. Kind 0 wraps the
 * provider's retrying request runner, kind 1 builds network settings from app components, and any
 * other kind builds a widget subscription setter from storage.
 */
package unnamed;

public final class SwitchingProvider7 implements Provider5 {
    public final int kind;
    public final Provider6 provider;

    public SwitchingProvider7(Provider5 provider5, int switchingProvider4) {
        this.kind = switchingProvider4;
        this.provider = provider5;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        Object obj;
        int switchingProvider4 = this.kind;
        Provider6 provider = this.provider;
        switch (switchingProvider4) {
            case 0:
                // Each call creates a new instance, and the provider is cast to the type that kind
                // needs.
                obj = new RequestRunnerHolder((RetryingRequestRunner) provider.get());
                break;
            case 1:
                obj = new NetworkSettings((AppComponents) ((PresenterProvider) provider).get());
                break;
            default:
                obj = new SetCurrentWidgetSubscription((WidgetSubscriptionStorageHolder) ((BottomNavStorage) provider).get());
                break;
        }
        return obj;
    }
}
