/*
 * Bundles the marketing cloud SDK with the providers used around it: notification pending intent,
 * static config, installation id, a feature flag, a stats sample rate observer and a push token
 * provider. The constructor takes eighteen dependencies and checks every one for null before it
 * assigns any field. Seven of them are stored as public final fields, so the bundle is fixed for
 * the life of the object.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingCloudSdkWrapper {
    public final MarketingCloudSdk marketingCloudSdk;
    public final Marker getNotificationPendingIntent;
    public final MarketingCloudStaticConfig getMarketingCloudStaticConfig;
    public final GetInstallationId getInstallationId;
    /**
     * Stored from the isFeatureEnabled argument under a different field name.
     */
    public final IsFeatureEnabled isFeatureEnabledFlag;
    public final StatsSampleRateObserver statsSampleRateObserver;
    public final ValueProvider4<Object> getPushToken;

    /**
     * Construction has no side effects beyond the null checks and field assignments, so it can run
     * on any thread.
     */
    public MarketingCloudSdkWrapper(
            MarketingCloudSdk sdk,
            Marker getNotificationPendingIntent,
            MarketingCloudStaticConfig getMarketingCloudStaticConfig,
            GetInstallationId getInstallationId,
            SetContactKey setContactKey,
            GetContactKey getContactKey,
            SetIsSdkEnabled setIsSdkEnabled,
            IsSdkEnabled isSdkEnabled,
            IsFeatureEnabled isFeatureEnabled,
            EmptyResult setStatsSampleRate,
            GetStatsSampleRate getStatsSampleRate,
            ClearConfig clearConfig,
            kotlinx.coroutines.CoroutineDispatcher mainDispatcher,
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher,
            DefaultCoroutineScope applicationScope,
            BusinessEventsHolder businessEventsTracker,
            StatsSampleRateObserver statsSampleRateObserver,
            ValueProvider4<Object> getPushToken) {
        // Kotlin's parameter check throws with the parameter's name when an argument is null. The
        // checks run in declaration order, so only the first null argument is named. No field is
        // assigned until all eighteen checks pass.
        Intrinsics.checkNotNullParameter(sdk, "sdk");
        Intrinsics.checkNotNullParameter(getNotificationPendingIntent, "getNotificationPendingIntent");
        Intrinsics.checkNotNullParameter(getMarketingCloudStaticConfig, "getMarketingCloudStaticConfig");
        Intrinsics.checkNotNullParameter(getInstallationId, "getInstallationId");
        Intrinsics.checkNotNullParameter(setContactKey, "setContactKey");
        Intrinsics.checkNotNullParameter(getContactKey, "getContactKey");
        Intrinsics.checkNotNullParameter(setIsSdkEnabled, "setIsSdkEnabled");
        Intrinsics.checkNotNullParameter(isSdkEnabled, "isSdkEnabled");
        Intrinsics.checkNotNullParameter(isFeatureEnabled, "isFeatureEnabled");
        Intrinsics.checkNotNullParameter(setStatsSampleRate, "setStatsSampleRate");
        Intrinsics.checkNotNullParameter(getStatsSampleRate, "getStatsSampleRate");
        Intrinsics.checkNotNullParameter(clearConfig, "clearConfig");
        Intrinsics.checkNotNullParameter(mainDispatcher, "mainDispatcher");
        Intrinsics.checkNotNullParameter(defaultDispatcher, "defaultDispatcher");
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(businessEventsTracker, "businessEventsTracker");
        Intrinsics.checkNotNullParameter(statsSampleRateObserver, "statsSampleRateObserver");
        Intrinsics.checkNotNullParameter(getPushToken, "getPushToken");
        // The stored fields are the SDK plus six collaborators. Callers reach them directly,
        // because the class declares no methods of its own.
        this.marketingCloudSdk = sdk;
        this.getNotificationPendingIntent = getNotificationPendingIntent;
        this.getMarketingCloudStaticConfig = getMarketingCloudStaticConfig;
        this.getInstallationId = getInstallationId;
        this.isFeatureEnabledFlag = isFeatureEnabled;
        this.statsSampleRateObserver = statsSampleRateObserver;
        this.getPushToken = getPushToken;
        new AtomicBoolean(false);
    }
}
