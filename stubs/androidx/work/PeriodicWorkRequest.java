// Stand-in for androidx.work PeriodicWorkRequest (not served here): run again every interval.
package androidx.work;

import java.util.concurrent.TimeUnit;

/**
 * Raises any interval under fifteen minutes to fifteen, so 5 minutes gives max(300000, 900000) =
 * 900000 ms.
 */
public final class PeriodicWorkRequest extends WorkRequest {
    final long intervalMillis;

    PeriodicWorkRequest(Builder builder) {
        super(builder);
        this.intervalMillis = builder.intervalMillis;
    }

    public static final class Builder extends WorkRequest.Builder<Builder, PeriodicWorkRequest> {
        final long intervalMillis;

        public Builder(Class<? extends ListenableWorker> workerClass, long repeatInterval, TimeUnit unit) {
            super(workerClass);
            this.intervalMillis = Math.max(unit.toMillis(repeatInterval), 15 * 60 * 1000L);
        }

        @Override
        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(this);
        }
    }
}
