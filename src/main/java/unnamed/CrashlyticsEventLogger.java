/*
 * Serves two interfaces over one untyped delegate: logEvent hands the event name and bundle to a
 * static call on AnalyticsDeferredProxy, and create returns the dropped counts of an
 * EventDropRecorder.
 */
package unnamed;

import android.os.Bundle;

import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class CrashlyticsEventLogger implements AnalyticsEventLogger, Resolver.Factory {
    /**
     * Cast per method, so only the method matching the delegate's real type can succeed.
     */
    public final Object delegate;

    public CrashlyticsEventLogger(Object obj) {
        this.delegate = obj;
    }

    @Override
    public void logEvent(String str, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) this.delegate, str, bundle);
    }

    @Override
    public Object create() {
        return ((EventDropRecorder) this.delegate).getDroppedCounts();
    }
}
