// Stand-in for Firebase Crashlytics (not served): accepts logs, keys and exceptions and reports nothing.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    private static FirebaseCrashlytics instance;

    private FirebaseCrashlytics() {
    }

    /**
     * Needs no initialized default FirebaseApp, unlike Crashlytics, which throws without one.
     */
    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public void log(String message) {
    }

    public void setCustomKey(String key, String value) {
    }

    public void setCustomKeys(CustomKeysAndValues keysAndValues) {
    }

    public void recordException(Throwable throwable) {
    }

    public void sendUnsentReports() {
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
    }
}
