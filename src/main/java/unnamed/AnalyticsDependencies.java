/*
 * Immutable holder that bundles what analytics code needs: the app context, the application-wide
 * coroutine scope, an analytics tracker, an event tracker, remote config and a Firebase
 * repository, each set once in the constructor.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsDependencies {
    public final DefaultCoroutineScope applicationCoroutineScope;
    public final AnalyticsTracker3 analyticsTracker;
    public final Startable3 eventTracker;
    public final Context context;
    public final FirebaseRepository firebaseRepository;
    public final RemoteConfig remoteConfig;

    /**
     * context, applicationCoroutineScope, analyticsTracker and firebaseRepository fail fast with a
     * null-parameter exception; eventTracker and remoteConfig are stored without a check and may
     * be null.
     */
    public AnalyticsDependencies(Context context, DefaultCoroutineScope applicationCoroutineScope, AnalyticsTracker3 analyticsTracker, Startable3 eventTracker, RemoteConfig remoteConfig, FirebaseRepository firebaseRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(applicationCoroutineScope, "applicationCoroutineScope");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(firebaseRepository, "firebaseRepository");
        this.context = context;
        this.applicationCoroutineScope = applicationCoroutineScope;
        this.analyticsTracker = analyticsTracker;
        this.eventTracker = eventTracker;
        this.remoteConfig = remoteConfig;
        this.firebaseRepository = firebaseRepository;
    }
}
