/*
 * Turns every report into a FirebaseAnalytics call: object-form events and screens become
 * "app_event" and "screen_view" events carrying their text as string parameters, while a named
 * AnalyticsEvent keeps its name and sends its properties as strings. setUserProperty records each
 * name in propertyNames so clearUserProperties can null them all later. The legacy methods at the
 * end only forward to these calls.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.Map;

import com.elrefen.commons.log.Logger;
import com.elrefen.statistics.analytics.domain.AnalyticsEvent;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * The app's analytics tracker: the events, screens and user properties the app reports go to
 * Firebase Analytics, under the event's own name, or its text (toString) for the event forms that
 * carry no name.
 */
public class AnalyticsTracker3 implements AnalyticsTracker, Analytics, ScreenAwareView {
    private static final String TAG = "AnalyticsTracker";

    /**
     * Taken once in the constructor from FirebaseAnalytics.getInstance for the given context.
     */
    public final FirebaseAnalytics firebaseAnalytics;
    /** The user properties set so far, so clearing reaches exactly those. */
    public final Set<String> propertyNames = new LinkedHashSet<>();

    public AnalyticsTracker3(Context context) {
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    public void track(Object event) {
        Logger.d(TAG, "track: " + event);
        Bundle params = new Bundle();
        // String.valueOf keeps a null event from throwing; it is sent as the text "null".
        params.putString("event", String.valueOf(event));
        firebaseAnalytics.logEvent("app_event", params);
    }

    /** A screen-name event together with whether the screen changed. */
    public void track(Object screenNameEvent, Object screenChange) {
        Logger.d(TAG, "track screen: " + screenNameEvent + " " + screenChange);
        Bundle params = new Bundle();
        params.putString("screen", String.valueOf(screenNameEvent));
        // trackScreen passes a null change, which arrives as the text "null".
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

    @Override
    public void setUserProperty(String name, String value) {
        // A set, so setting one name twice leaves one entry to clear; the name is recorded even
        // when the value is null.
        propertyNames.add(name);
        firebaseAnalytics.setUserProperty(name, value);
    }

    @Override
    public void trackEvent(AnalyticsEvent event) {
        Bundle params = new Bundle();
        for (Map.Entry<String, Object> property : event.getProperties().entrySet()) {
            // Every value is sent as a string: a position 3 becomes "3", a badge true becomes
            // "true", a null value becomes "null".
            params.putString(property.getKey(), String.valueOf(property.getValue()));
        }
        firebaseAnalytics.logEvent(event.getName(), params);
    }

    @Override
    public void track(AnalyticsEvent event) {
        trackEvent(event);
    }

    @Override
    public void trackWebViewEvent(String event, LinkedHashMap<String, Object> properties) {
        trackEvent(new AnalyticsEvent(event, properties));
    }

    @Override
    public void trackLogin(String provider) {
        LinkedHashMap<String, Object> properties = new LinkedHashMap<>();
        // trackLogin("Google") logs a "LOGIN" event whose only parameter SIGN_UP_METHOD is
        // "Google".
        properties.put("SIGN_UP_METHOD", provider);
        trackEvent(new AnalyticsEvent("LOGIN", properties));
    }

    @Override
    public void enableCollection() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(true);
    }

    @Override
    public void disableCollection() {
        firebaseAnalytics.setAnalyticsCollectionEnabled(false);
        // Besides stopping collection, this also resets the analytics data already gathered on the
        // device.
        firebaseAnalytics.resetAnalyticsData();
    }

    @Override
    public void clearUserProperties() {
        for (String name : propertyNames) {
            // A null value removes the property from Firebase.
            firebaseAnalytics.setUserProperty(name, null);
        }
        // Emptied only after the loop, so a second call sends nothing.
        propertyNames.clear();
    }

    // The legacy Analytics calls, onto the tracker's own.
    @Override public void clearSession() { disableCollection(); }
    @Override public void startSession() { enableCollection(); }
    @Override public void endSession() { clearUserProperties(); }
    /**
     * Each resume logs a login with the method "Default".
     */
    @Override public void onResume() { trackLogin("Default"); }
    /**
     * This sets a user property rather than logging an event.
     */
    @Override public void trackEvent(String name, String value) { setUserProperty(name, value); }
    @Override public void trackEventWithParams(String eventName, LinkedHashMap attributes) { trackWebViewEvent(eventName, attributes); }
    /**
     * The Object cast selects trackScreen(Object); without it the call would resolve to this same
     * overload and recurse.
     */
    @Override public void trackScreen(ComponentContext screenName) { trackScreen((Object) screenName); }
    @Override public void trackScreen(com.elrefen.commons.analytics.Screen screen) { trackScreen((Object) screen); }
    @Override public void trackEvent(String event) { track(event); }
    @Override public void trackPage(ComponentContext screenName) { trackScreen((Object) screenName); }
    /**
     * The cast selects track(Object), which logs an "app_event".
     */
    @Override public void trackPurchase(PerformanceEvent.Counter purchase) { track((Object) purchase); }
    @Override public void trackError(CampaignData error) { trackCampaign(error); }
    @Override public void trackSubscription(PerformanceEvent.Timer subscription) { track((Object) subscription); }
    /**
     * Goes to the two-argument track, so it is logged as a "screen_view".
     */
    @Override public void trackTiming(Pair eventName, ScreenChange timing) { track(eventName, timing); }
    @Override public void trackState(LegacyAnalyticsEvent state) { track((Object) state); }
}
