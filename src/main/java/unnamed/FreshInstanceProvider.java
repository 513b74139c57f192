/*
 * Provider that returns a new MaintenanceStatsHolder on each get call; one shared provider is kept
 * in SingletonHolder.
 */
package unnamed;

public final class FreshInstanceProvider implements Provider5 {
    public static final class SingletonHolder {
        public static final FreshInstanceProvider instance = new FreshInstanceProvider();
    }

    @Override
    public final Object get() {
        return new MaintenanceStatsHolder();
    }
}
