/*
 * A one-argument function with two behaviours chosen by kind. Kind 0 receives a result and, when
 * it holds a config, stores that config's FAQ URL in preferences through the holder's repository.
 * Any other kind fills a user-interaction analytics event with the screen name and with the
 * properties of an automatic refresh component.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.messenger.spatialbuzz.configlistener.SpatialBuzzConfig;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScreenNameLambda implements Function1 {
    public final int kind;
    public final Object p1;

    /**
     * The object argument comes first and kind second, the reverse of the field order.
     */
    public ScreenNameLambda(Object obj, int kind) {
        this.kind = kind;
        this.p1 = obj;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                ObservableHolder holder = (ObservableHolder) this.p1;
                // A result that yields no config gives null here, and then nothing is written to
                // storage.
                SpatialBuzzConfig spatialBuzzConfig = (SpatialBuzzConfig) ((Result3) arg).getRightOrNull();
                if (spatialBuzzConfig != null) {
                    String faqUrl = spatialBuzzConfig.getFaqUrl();
                    SpatialBuzzV2Repository repository = (SpatialBuzzV2Repository) holder.scheduler.repository;
                    repository.storage.putString(PreferenceKey.SPATIAL_BUZZ_FAQ_URL, faqUrl);
                }
                return Unit.INSTANCE;
            }
            default: {
                String screenName = (String) this.p1;
                AnalyticsEventScope scope = (AnalyticsEventScope) arg;
                Intrinsics.checkNotNullParameter(scope, "$this$userInteraction");
                AnalyticsEventScope.EventData event = scope.event;
                // A null screen name leaves the screenName key out of the event instead of storing
                // null.
                if (screenName != null) {
                    event.properties.put("screenName", screenName);
                }
                // Component properties are gathered in their own map and then copied into the
                // event with putAll, which overwrites any event keys of the same name.
                AnalyticsEventScope.ComponentScope component = new AnalyticsEventScope.ComponentScope(new java.util.LinkedHashMap<>());
                Map<String, Object> values = component.properties;
                component.type(com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.Automatic);
                component.text("refresh");
                event.properties.putAll(values);
                return Unit.INSTANCE;
            }
        }
    }
}
