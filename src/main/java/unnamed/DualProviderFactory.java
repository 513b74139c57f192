/*
 * Provider that builds one of two objects, chosen by kind, from two injected providers. Kind 0
 * builds an ApnConfigRequest from an SMS config request and an SMS sender. Any other kind builds a
 * FeatureGate from tweak storage, a new AppUtils and a remote config. Each get() call fetches
 * fresh values from both providers and returns a new object.
 */
package unnamed;

public final class DualProviderFactory implements Provider5 {

    public final Provider4 provider;
    public final Provider5 secondProvider;
    public final int kind;

    public DualProviderFactory(Provider4 provider, Provider5 secondProvider, int kind) {
        this.kind = kind;
        this.provider = provider;
        this.secondProvider = secondProvider;
    }

    private final ApnConfigRequest createApnConfigRequest() {
        // Both providers are cast to concrete provider types, so building with kind 0 and
        // mismatched providers fails on the first get().
        RequestApnConfigSms requestApnConfigSms = (RequestApnConfigSms) ((RequestApnConfigSmsProvider) this.provider).get();
        SmsSender smsSender = (SmsSender) ((SmsSenderProvider) this.secondProvider).get();
        return new ApnConfigRequest(requestApnConfigSms, smsSender);
    }

    private final FeatureGate createFeatureGate() {
        TweakStorage tweakStorage = (TweakStorage) this.provider.get();
        // A new AppUtils is created on every call instead of being taken from a provider.
        AppUtils appUtils = new AppUtils();
        RemoteConfig remoteConfig = (RemoteConfig) ((RemoteConfigProvider) this.secondProvider).get();
        return new FeatureGate(tweakStorage, appUtils, remoteConfig);
    }

    @Override
    public final Object get() {
        // Any kind other than 0 falls through to the feature gate branch.
        switch (this.kind) {
            case 0:
                return createApnConfigRequest();
            default:
                return createFeatureGate();
        }
    }
}
