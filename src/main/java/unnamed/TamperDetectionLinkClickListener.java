/*
 * Records a user interaction event when the link on the tamper detection screen is clicked. It
 * builds the event from the localized link text and the error reference passed in the launching
 * intent. The event's name and a copy of its properties go to the activity's tracker.
 */
package unnamed;

import android.view.View;

import com.elrefen.core.security.ui.TamperDetectionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TamperDetectionLinkClickListener implements View.OnClickListener {
    public final TamperDetectionActivity activity;

    public TamperDetectionLinkClickListener(TamperDetectionActivity tamperDetectionActivity) {
        this.activity = tamperDetectionActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = TamperDetectionActivity.DEFAULT_RESULT_CODE;
        TamperDetectionActivity tamperDetectionActivity = this.activity;
        ScreenTransitionTracker screenTransitionTracker = tamperDetectionActivity.analyticsTracker;
        // The tracker is a late-initialized property, so a click before it is set throws instead
        // of silently skipping the event.
        if (screenTransitionTracker == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsTracker");
            throw null;
        }
        String string = tamperDetectionActivity.getString(ResStrings.tamper_detection_link);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // When the intent carries no such extra, null goes into the event params.
        String stringExtra = tamperDetectionActivity.getIntent().getStringExtra("extra_error_reference");
        com.elrefen.statistics.analytics.domain.AnalyticsEvent event = EventFactory.create("user_interaction", new EventParamsBuilder(0, stringExtra, string));
        // The screen's tracker takes an event as its name and its properties.
        screenTransitionTracker.analyticsTracker.trackEventWithParams(event.getName(), new java.util.LinkedHashMap(event.getProperties()));
        com.elrefen.statistics.analytics.UserProperty[] userProperties = ConfigDefaults.ANALYTICS_USER_PROPERTIES;
    }
}
