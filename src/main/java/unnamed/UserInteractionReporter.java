/*
 * Turns connectivity changes into "user_interaction" analytics events. onChanged builds an
 * Interaction over a new map and lets an Event configure it, using one of two configurators
 * depending on whether the connection is up. It then fills content_category and content_group with
 * "not_apply" where they are missing and sends the event through the holder's tracker.
 */
package unnamed;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class UserInteractionReporter implements ChangeListener {

    public final AnalyticsHolder4 tracker;

    public UserInteractionReporter(AnalyticsHolder4 userInteractionTracker) {
        Intrinsics.checkNotNullParameter(userInteractionTracker, "userInteractionTracker");
        this.tracker = userInteractionTracker;
    }

    @Override
    public final void onChanged(boolean isConnected) {
        AnalyticsHolder4 container = this.tracker;
        if(isConnected) {
            AnalyticsTracker3 analytics = container.analyticsTracker;
            LinkedHashMap properties = new LinkedHashMap<>();
            Interaction interaction = new Interaction("user_interaction", properties);
            // On connect, AnalyticsFunction configures the event; the disconnect branch uses
            // AnalyticsLambda(1) instead and otherwise repeats the same steps.
            new Event(interaction).configure(new AnalyticsFunction());
            // The defaults are applied after configure, so values it has set are kept; keys it
            // leaves unset or null become "not_apply".
            if(properties.get("content_category") == null) {
                properties.put("content_category", "not_apply");
            }
            if(properties.get("content_group") == null) {
                properties.put("content_group", "not_apply");
            }
            analytics.track(interaction);
        } else {
            AnalyticsTracker3 analytics = container.analyticsTracker;
            LinkedHashMap properties = new LinkedHashMap<>();
            Interaction interaction = new Interaction("user_interaction", properties);
            // The disconnected case differs only in this configurator; the map defaults and the
            // tracking call that follow match the connected branch.
            new Event(interaction).configure(new AnalyticsLambda(1));
            if(properties.get("content_category") == null) {
                properties.put("content_category", "not_apply");
            }
            if(properties.get("content_group") == null) {
                properties.put("content_group", "not_apply");
            }
            analytics.track(interaction);
        }
    }
}
