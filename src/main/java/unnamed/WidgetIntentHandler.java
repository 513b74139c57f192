/*
 * Holds an activity and an intent factory for opening the app from a widget. The constructor
 * rejects null for both, so both fields are always set once the object is built.
 */
package unnamed;

import android.app.Activity;

public final class WidgetIntentHandler {
    public final Activity activity;
    public final IntentFactory getOpenAppFromWidgetIntent;

    public WidgetIntentHandler(final Activity activity, final IntentFactory getOpenAppFromWidgetIntent) {
        NullSafety.checkParameterNotNull(activity, "activity");
        NullSafety.checkParameterNotNull(getOpenAppFromWidgetIntent, "getOpenAppFromWidgetIntent");
        this.activity = activity;
        this.getOpenAppFromWidgetIntent = getOpenAppFromWidgetIntent;
    }
}
