// Stand-in for Firebase's FirebaseApp (not served): the default app, created by initializeApp, that
// hands out the product components asked for through get.
package com.google.firebase;

import android.content.Context;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Supplier<?>> components = new HashMap<>();

    private FirebaseApp() {
        components.put(FirebaseCrashlytics.class, FirebaseCrashlytics::getInstance);
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            // Built without reading options from resources. Firebase's initializeApp returns null
            // when the resources hold none.
            defaultApp = new FirebaseApp();
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return defaultApp;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        Supplier<?> supplier = components.get(type);
        return supplier == null ? null : (T) supplier.get();
    }
}
