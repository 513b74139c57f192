/*
 * A no-argument function whose every invocation returns the result of
 * CrashlyticsWorkers.Companion.a().
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;

import kotlin.jvm.functions.Function0;

public final class CrashlyticsWorkersProvider implements Function0 {
    @Override
    public final Object invoke() {
        return CrashlyticsWorkers.Companion.a();
    }
}
