/*
 * Holds one dependency of whichever type it was built with and, when that dependency is an Android
 * Context, opens a private SharedPreferences file for a given user.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges;
import kotlin.jvm.internal.Intrinsics;

public final class PreferencesFactory {
    /**
     * Set by exactly one constructor; its runtime type depends on which constructor was called.
     */
    public final Object holder;

    public PreferencesFactory(ResourceProvider resourceProvider) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        this.holder = resourceProvider;
    }

    public SharedPreferences getPreferences(String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        // getPreferences requires the holder to be a Context; with any other holder this cast
        // throws ClassCastException.
        Context context = (Context) this.holder;
        StringBuilder sb = new StringBuilder();
        sb.append(context.getPackageName());
        sb.append("_preferences_");
        sb.append(userId);
        // The file name is the package name, then _preferences_, then the user id. For example,
        // package com.sample.app and user 42 give com.sample.app_preferences_42, so each user gets
        // a separate file that is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences(sb.toString(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }


    public PreferencesFactory(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.holder = context;
    }

    public PreferencesFactory(ListenToConfigChanges listenToConfigChanges) {
        Intrinsics.checkNotNullParameter(listenToConfigChanges, "listenToConfigChanges");
        this.holder = listenToConfigChanges;
    }

    public PreferencesFactory(ListenerSets tabsSsoUrlsRepository) {
        Intrinsics.checkNotNullParameter(tabsSsoUrlsRepository, "tabsSsoUrlsRepository");
        this.holder = tabsSsoUrlsRepository;
    }
}
