/*
 * Throttles session-info-changed notifications to the listener. A matching header fires the
 * listener at once if 30 seconds have passed since the last firing. Otherwise it submits one
 * delayed job to the executor, and the scheduled flag keeps a second job from being queued.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import kotlin.jvm.internal.Intrinsics;

public final class SessionInfoNotifier {
    public final JobExecutor jobDispatcher;
    public SessionTimeoutListener listener;
    /**
     * Time of the last immediate firing, not the next allowed one. It starts at 0, so the first
     * matching header fires at once.
     */
    public long nextAllowedTime;
    /**
     * Set once a deferred job is submitted. While it is true, throttled headers are dropped.
     */
    public boolean scheduled;
    public final TimeProvider timeProvider;

    public interface SessionTimeoutListener {
        void onTimeout();
    }

    public SessionInfoNotifier(JobExecutor jobDispatcher, TimeProvider timeProvider) {
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        this.jobDispatcher = jobDispatcher;
        this.timeProvider = timeProvider;
    }

    public final void addHeader(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        if ("info".equals(key) && "session_info_changed".equals(value)) {
            this.timeProvider.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Notifications are spaced at least 30 seconds apart; later ones are deferred to a job
            long allowedTime = this.nextAllowedTime + 30000;
            if (currentTimeMillis >= allowedTime) {
                this.timeProvider.getClass();
                this.nextAllowedTime = System.currentTimeMillis();
                // The timestamp is updated even with no listener, so that notification is used up
                // without effect.
                SessionTimeoutListener currentListener = this.listener;
                if (currentListener != null) {
                    currentListener.onTimeout();
                    return;
                }
                return;
            }
            if (!this.scheduled) {
                // Delay until the window opens, e.g. last firing 100000, now 110000 gives 130000 −
                // 110000 = 20000 ms. It is clamped at 0 because the clock is read again here.
                long max = Math.max(allowedTime - System.currentTimeMillis(), 0L);
                JobConfig jobConfig = JobConfig.computing.setDelay(max).owner;
                jobConfig.tag = "NotifySessionInfoChanged";
                JobExecutor jobExecutor = this.jobDispatcher;
                DeferredRunnable5 runnable = new DeferredRunnable5(this);
                jobExecutor.submit(jobConfig, runnable);
                this.scheduled = true;
            }
        }
    }
}
