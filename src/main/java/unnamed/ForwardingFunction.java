/*
 * Acts as one of two one-argument functions, chosen by a type code: code 0 reports an analytics
 * setting as a string, and any other code opens the given URL.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingFunction implements Function1 {
    public final int type;
    public final Object target;

    public ForwardingFunction(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object invoke) {
        // The target is cast to the class each branch expects, so a target that does not match its
        // type code fails with ClassCastException.
        switch (this.type) {
            case 0: {
                final EnabledAnalyticsUserPropertiesUpdater enabledAnalyticsUserPropertiesUpdater = (EnabledAnalyticsUserPropertiesUpdater) this.target;
                final String key = (String) invoke;
                return String.valueOf(enabledAnalyticsUserPropertiesUpdater.statisticsConfig.isContextStateEnabled.get().get());
            }
            default: {
                final SpatialBuzzUriHandler spatialBuzzUriHandler = (SpatialBuzzUriHandler) this.target;
                final String fallbackUrl = (String) invoke;
                // A null URL throws NullPointerException here, before the URL opener is fetched.
                Intrinsics.checkNotNullParameter(fallbackUrl, "fallbackUrl");
                spatialBuzzUriHandler.openUrl.get().open(fallbackUrl);
                return Unit.INSTANCE;
            }
        }
    }
}
