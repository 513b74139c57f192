// Stand-in for Firebase Analytics' FirebaseAnalytics (not served): records no events, properties or
// settings, since there is no analytics backend here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType {
        AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION
    }

    public enum ConsentStatus {
        GRANTED, DENIED
    }

    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> consentSettings) {
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
    }

    public void setUserProperty(String name, String value) {
    }

    /**
     * Events are dropped without Firebase's checks on names and parameters.
     */
    public void logEvent(String name, Bundle params) {
    }

    public void resetAnalyticsData() {
    }
}
