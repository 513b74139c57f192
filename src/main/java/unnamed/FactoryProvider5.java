/*
 * Builds a new object on every get, with providerId choosing the type. Id 0 gives an
 * AdobeTrackingConfig and any other id gives a DeviceInfoClient, each built from the three held
 * providers in order.
 */
package unnamed;

public final class FactoryProvider5 implements Provider5 {
    public final int providerId;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;
    public final Provider6 thirdProvider;

    public FactoryProvider5(Provider6 provider6, Provider5 provider5, Provider5 provider52, int i) {
        this.providerId = i;
        this.firstProvider = provider6;
        this.secondProvider = provider5;
        this.thirdProvider = provider52;
    }

    public final Object get() {
        switch (this.providerId) {
            case 0:
                // Case 0 casts each provider to a concrete provider class before calling get, so
                // other provider types fail here with ClassCastException.
                return new AdobeTrackingConfig((PointerInputUtils) ((ProviderWrapper4) this.firstProvider).get(), (ComposeTextUtils) ((ComposeTextUtilsProvider) this.secondProvider).get(), (TrackingSettings) ((IndexedProvider) this.thirdProvider).get());
            default:
                return new DeviceInfoClient((DeviceModelUtils) this.firstProvider.get(), (SystemUserAgentProvider) this.secondProvider.get(), (RetryingRequestRunner) this.thirdProvider.get());
        }
    }
}
