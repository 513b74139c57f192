/*
 * Reports a press of the system back control as a "user_interaction" analytics event.
 * onSystemBackClick builds an Interaction over a fresh map, fills an event's parameter map with
 * the component description, merges those parameters into the interaction, defaults two content
 * fields, and sends the result through the tracker that the injected AnalyticsHolder4 holds.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickTracker implements SystemBackClickListener {

    public final AnalyticsHolder4 tracker;

    public BackClickTracker(AnalyticsHolder4 userInteractionTracker) {
        Intrinsics.checkNotNullParameter(userInteractionTracker, "userInteractionTracker");
        this.tracker = userInteractionTracker;
    }

    @Override
    public final void onSystemBackClick() {
        AnalyticsHolder4 tracker = this.tracker;
        AnalyticsTracker3 analytics = tracker.analyticsTracker;
        LinkedHashMap map = new LinkedHashMap<>();
        Interaction interaction = new Interaction("user_interaction", map);
        UserInteractionSource event = new UserInteractionSource(null);

        Interaction.InteractionType buttonType = Interaction.InteractionType.PrimaryButton;
        Map<String, Object> properties = event.params;
        // The component pairs go into the event's parameter map first, so the putAll below carries
        // them into the interaction.
        ParamMaps.putPair("component_type", "system", "back", properties, "component_copy");

        interaction.properties.putAll(properties);
        // These checks run after the merge, so they read map, the map given to the Interaction
        // constructor; a key that is missing or holds null becomes "not_apply", and any other
        // value is kept.
        if(map.get("content_category") == null) {
            map.put("content_category", "not_apply");
        }
        if(map.get("content_group") == null) {
            map.put("content_group", "not_apply");
        }

        analytics.track(interaction);
    }
}
