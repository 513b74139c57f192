package unnamed;

import com.elrefen.statistics.analytics.domain.AnalyticsEvent;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills the "main_navigation" event of a top bar icon tap, as TopBarAnalyticsTracker does: an
 * icon component, whether it showed a badge, its position "top", then the action's tracking
 * properties (later keys overwrite; null values are skipped).
 */
public final class MainNavigationParams implements Function1<AnalyticsEventScope, Unit> {
    public final Map<String, String> trackingProperties;
    public final boolean hasBadge;

    public MainNavigationParams(Map<String, String> trackingProperties, boolean hasBadge) {
        this.trackingProperties = trackingProperties;
        this.hasBadge = hasBadge;
    }

    @Override
    public Unit invoke(AnalyticsEventScope scope) {
        new AnalyticsEventScope.ComponentScope(scope.event.properties).type(AnalyticsEvent.ComponentType.Icon);
        scope.property("badge", this.hasBadge);
        scope.property("position", "top");
        for (Map.Entry<String, String> entry : this.trackingProperties.entrySet()) {
            if (entry.getValue() != null) {
                scope.property(entry.getKey(), entry.getValue());
            }
        }
        return Unit.INSTANCE;
    }
}
