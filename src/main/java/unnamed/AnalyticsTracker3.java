package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.elrefen.commons.log.Logger;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics tracker: the events, screens and user properties the app reports go to
 * Firebase Analytics, under the event's own text (its toString).
 */
public class AnalyticsTracker3 {
    private static final String TAG = "AnalyticsTracker";

    public final FirebaseAnalytics firebaseAnalytics;

    public AnalyticsTracker3(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void track(Object event) {
        Logger.d(TAG, "track: " + event);
        Bundle params = new Bundle();
        params.putString("event", String.valueOf(event));
        firebaseAnalytics.logEvent("app_event", params);
    }

    /** A screen-name event together with whether the screen changed. */
    public void track(Object screenNameEvent, Object screenChange) {
        Logger.d(TAG, "track screen: " + screenNameEvent + " " + screenChange);
        Bundle params = new Bundle();
        params.putString("screen", String.valueOf(screenNameEvent));
        params.putString("change", String.valueOf(screenChange));
        firebaseAnalytics.logEvent("screen_view", params);
    }

    public void trackScreen(Object screen) {
        track(screen, null);
    }

    public void trackEvent(Object event) {
        track(event);
    }

    /** The campaign a deep link carried. */
    public void trackCampaign(Object campaign) {
        track(campaign);
    }

    public void setUserProperty(String name, String value) {
        firebaseAnalytics.setUserProperty(name, value);
    }
}
