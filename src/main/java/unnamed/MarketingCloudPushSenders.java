package unnamed;

import com.elrefen.marketingcloud.MarketingCloud;
import com.elrefen.marketingcloud.SetPushTokenBlock;

import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands a new push token to the Marketing Cloud SDK, the other sender of push messages to the
 * device; the hand-over runs on the application scope and is dropped while the SDK is disabled.
 */
public final class MarketingCloudPushSenders implements SubscribeToExternalPushSenders {
    public final DefaultCoroutineScope applicationScope;
    public final Provider<MarketingCloud> marketingCloud;

    public MarketingCloudPushSenders(DefaultCoroutineScope applicationScope, Provider<MarketingCloud> marketingCloud) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(marketingCloud, "marketingCloud");
        this.applicationScope = applicationScope;
        this.marketingCloud = marketingCloud;
    }

    @Override
    public void subscribe(String pushToken) {
        Intrinsics.checkNotNullParameter(pushToken, "pushToken");
        MarketingCloud cloud = marketingCloud.get();
        SetPushTokenBlock block = new SetPushTokenBlock(cloud, cloud, pushToken);
        kotlinx.coroutines.BuildersKt.launch(applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> block.run(continuation));
    }
}
