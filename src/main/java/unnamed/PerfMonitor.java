package unnamed;

/**
 * The history of the login's status: when the last login started and how long its session request
 * took.
 */
public final class PerfMonitor {
    public long startedAtMillis = -1;
    public long lastDurationMillis = -1;

    public final synchronized void start() {
        this.startedAtMillis = System.currentTimeMillis();
    }

    /** Ends the login started last; does nothing when none was started. */
    public final synchronized void stop() {
        if (this.startedAtMillis >= 0) {
            this.lastDurationMillis = System.currentTimeMillis() - this.startedAtMillis;
            this.startedAtMillis = -1;
        }
    }
}
