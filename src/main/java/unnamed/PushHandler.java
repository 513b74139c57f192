/*
 * Gathers the services that a push-message handler works with and checks at construction that each
 * one is non-null. The constructor only stores them and creates a new relay subject for app event
 * messages, so no push is processed when an instance is built.
 */
package unnamed;

import com.elrefen.core.push.PushParser;
import kotlin.jvm.internal.Intrinsics;

public final class PushHandler {

    public final PushParser pushParser;

    public final UserInfo userInfo;

    public final AnalyticsTracker2 pushReceivedTracker;

    public final SpatialBuzzInitializer spatialBuzz;

    public final JobExecutor jobDispatcher;

    public final com.elrefen.marketingcloud.MarketingCloud marketingCloud;

    public final AxirosWrapper axiros;

    public final CampaignModeDisabler disableCampaignModeTentatively;

    /**
     * This relay is created per instance rather than passed in, so each handler has its own stream
     * of app event messages.
     */
    public final Subject<AppEventMessage> pushRelay;

    /**
     * Every dependency is required. A null argument throws before any field is set, and the
     * message uses the name passed to the check, for example
     * pushReceivedPerformanceAnalyticsTracker for the tracker.
     */
    public PushHandler(PushParser pushParser, UserInfo userInfo, AnalyticsTracker2 pushReceivedTracker, SpatialBuzzInitializer spatialBuzzInitializer, JobExecutor jobExecutor, com.elrefen.marketingcloud.MarketingCloud marketingCloudSdkWrapper, AxirosWrapper axirosClient, CampaignModeDisabler campaignModeDisabler) {
        Intrinsics.checkNotNullParameter(pushParser, "pushParser");
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        Intrinsics.checkNotNullParameter(pushReceivedTracker, "pushReceivedPerformanceAnalyticsTracker");
        Intrinsics.checkNotNullParameter(spatialBuzzInitializer, "spatialBuzz");
        Intrinsics.checkNotNullParameter(jobExecutor, "jobDispatcher");
        Intrinsics.checkNotNullParameter(marketingCloudSdkWrapper, "marketingCloud");
        Intrinsics.checkNotNullParameter(axirosClient, "axiros");
        Intrinsics.checkNotNullParameter(campaignModeDisabler, "disableCampaignModeTentatively");
        this.pushParser = pushParser;
        this.userInfo = userInfo;
        this.pushReceivedTracker = pushReceivedTracker;
        this.spatialBuzz = spatialBuzzInitializer;
        this.jobDispatcher = jobExecutor;
        this.marketingCloud = marketingCloudSdkWrapper;
        this.axiros = axirosClient;
        this.disableCampaignModeTentatively = campaignModeDisabler;
        // The relay is created last, after all checks have passed.
        this.pushRelay = new Subject<>();
    }
}
