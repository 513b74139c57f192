package unnamed;

import android.os.PowerManager;

/**
 * The context of a process that holds a wake lock and a running event tracker while a push
 * unsubscription is in flight; both end when the request has finished.
 */
public final class ProcessAppContext {
    public final Tracker eventTracker;
    public final PowerManager.WakeLock wakeLock;

    public ProcessAppContext(Tracker eventTracker, PowerManager.WakeLock wakeLock) {
        this.eventTracker = eventTracker;
        this.wakeLock = wakeLock;
    }

    /** Something timed that is stopped once the process's work is done. */
    public interface Tracker {
        void stop();
    }
}
