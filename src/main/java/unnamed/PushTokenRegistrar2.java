/*
 * Holds two dependencies, stored as plain Objects and set by one of two constructors.
 * registerToken checks its token and then casts the fields back to the first constructor's types.
 */
package unnamed;

public final class PushTokenRegistrar2 {
    public final Object primary;
    public final Object secondary;

    public PushTokenRegistrar2(MarketingCloudSdkWrapper marketingCloudSdkWrapper, SpatialBuzzInitializer spatialBuzzInitializer) {
        AccountReminderTimeUseCase.checkNotNullParameter(marketingCloudSdkWrapper, "marketingCloud");
        AccountReminderTimeUseCase.checkNotNullParameter(spatialBuzzInitializer, "spatialBuzz");
        this.primary = marketingCloudSdkWrapper;
        this.secondary = spatialBuzzInitializer;
    }

    public PushTokenRegistrar2(DisconnectStateHolder disconnectStateHolder, EventBus2 eventBus2) {
        AccountReminderTimeUseCase.checkNotNullParameter(disconnectStateHolder, "repository");
        AccountReminderTimeUseCase.checkNotNullParameter(eventBus2, "uriParser");
        this.primary = disconnectStateHolder;
        this.secondary = eventBus2;
    }

    /**
     * This method requires an instance built by the first constructor. After the second, the cast
     * of primary to MarketingCloudSdkWrapper throws ClassCastException.
     */
    public void registerToken(String str) {
        AccountReminderTimeUseCase.checkNotNullParameter(str, "token");
        // Only verifies that the dependencies are present.
        MarketingCloudSdkWrapper marketingCloud = (MarketingCloudSdkWrapper) this.primary;
        marketingCloud.getClass();
        marketingCloud.sdk.getClass();
        ((SpatialBuzzInitializer) this.secondary).getClass();
    }
}
