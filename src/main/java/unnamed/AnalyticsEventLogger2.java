/*
 * Logs one Firebase Analytics event each time it is invoked, using the event name and parameter
 * map captured at construction. The map is converted to a Bundle by BundleMapper and sent through
 * the FirebaseAnalytics instance held by the owning tracker.
 */
package unnamed;

import kotlin.Unit;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEventLogger2 implements Function1 {

    public final FirebaseEventTracker owner;
    public final String eventName;
    public final LinkedHashMap params;

    public AnalyticsEventLogger2(FirebaseEventTracker owner, String eventName, LinkedHashMap params) {
        this.owner = owner;
        this.eventName = eventName;
        this.params = params;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument carries no data: the cast and check only require a non-null Unit before
        // logging.
        Intrinsics.checkNotNullParameter((Unit)value, "it");
        FirebaseAnalytics firebaseAnalytics = owner.firebaseAnalytics;
        Bundle bundle = BundleMapper.toBundle(params);
        firebaseAnalytics.logEvent(eventName, bundle);
        return Unit.INSTANCE;
    }

}
