/*
 * A provider whose get returns a new JobStats on each call; Holder.INSTANCE is its shared
 * instance.
 */
package unnamed;

public final class JobStatsProvider implements Provider5 {

    public static final class Holder {
        public static final JobStatsProvider INSTANCE = new JobStatsProvider();
    }

    public final Object get() {
        return new JobStats();
    }
}
