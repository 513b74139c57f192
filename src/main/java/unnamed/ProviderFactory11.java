/*
 * Provider whose kind selects what get builds from its two providers: kind 0 builds an
 * EsimFlowComponent, kind 1 a ScreenNameTracker, and any other kind a StorageContextComponent.
 * Every call to get calls both providers again and constructs a new object.
 */
package unnamed;

public final class ProviderFactory11 implements Provider5 {

    public final int kind;
    public final Provider6 firstProvider;
    public final Provider6 secondProvider;

    public ProviderFactory11(Provider6 first, Provider6 second, int kind) {
        this.kind = kind;
        firstProvider = first;
        secondProvider = second;
    }

    @Override
    public final Object get() {

        switch(kind) {
            case 0: {
                EsimActivationFlow first = (EsimActivationFlow) firstProvider.get();
                // For kinds 0 and 1, the second provider is cast to a specific class
                // (ProviderFactory28 or AdobeTrackingConfigProvider). Passing any other Provider6
                // type for these kinds throws ClassCastException.
                EsimFlowDependency second = (EsimFlowDependency) ((ProviderFactory28)secondProvider).get();
                return new EsimFlowComponent(first, second);
            }
            case 1: {
                MarketingCloudSdkWrapper first = (MarketingCloudSdkWrapper)firstProvider.get();
                AdobeTrackingConfig second = (AdobeTrackingConfig)((AdobeTrackingConfigProvider)secondProvider).get();
                ScreenNameTracker tracker = new ScreenNameTracker(first, second);
                return tracker;
            }
            // Any kind other than 0 or 1 lands here, including negative values.
            default: {
                KeyValueStorage first = (KeyValueStorage)firstProvider.get();
                ApplicationContextHolder second = (ApplicationContextHolder)secondProvider.get();
                StorageContextComponent holder = new StorageContextComponent(first, second);
                return holder;
            }
        }
    }
}
