package unnamed;

/**
 * Sources of the current time; system reads the system clock.
 */
public abstract class TimeSources {
    public static final TimeSources system = new TimeSources() {
        @Override
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }
    };

    public abstract long currentTimeMillis();
}
