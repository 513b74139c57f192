package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Fills a "main_navigation" event: the action's tracking properties and whether it was tapped
 * from the menu.
 */
public final class MainNavigationParams implements Function1<AnalyticsEventScope, Unit> {
    public final Map<String, String> trackingProperties;
    public final boolean inMenu;

    public MainNavigationParams(Map<String, String> trackingProperties, boolean inMenu) {
        this.trackingProperties = trackingProperties;
        this.inMenu = inMenu;
    }

    @Override
    public Unit invoke(AnalyticsEventScope scope) {
        for (Map.Entry<String, String> entry : this.trackingProperties.entrySet()) {
            scope.property(entry.getKey(), entry.getValue());
        }
        scope.property("in_menu", this.inMenu);
        return Unit.INSTANCE;
    }
}
