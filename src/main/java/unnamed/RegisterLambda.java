/*
 * Runs an analytics report when invoked. The held event is converted to a pair of a string and a
 * property map, which is passed with the held tracker to the static EnabledAnalyticsTracker.track,
 * and Unit is returned.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RegisterLambda implements Function0 {
    public final EnabledAnalyticsTracker tracker;
    public final AnalyticsEventBuilder.Event $eventBuilder;

    public RegisterLambda(EnabledAnalyticsTracker enabledAnalyticsTracker, AnalyticsEventBuilder.Event event) {
        this.tracker = enabledAnalyticsTracker;
        this.$eventBuilder = event;
    }

    @Override
    public final Object invoke() {
        Pair<String, Map<String, Object>> namedProperties = EventConverters.toNamedProperties(this.$eventBuilder);
        EnabledAnalyticsTracker.track(this.tracker, namedProperties);
        return Unit.INSTANCE;
    }
}
