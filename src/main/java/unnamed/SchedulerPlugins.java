package unnamed;

/**
 * Hooks that replace the app's schedulers, for tests: when initMainThreadHook is set, SchedulerHolder
 * builds its main-thread scheduler from the hook's executor instead of the main Looper.
 */
public final class SchedulerPlugins {
    public static volatile Hook initMainThreadHook;

    private SchedulerPlugins() {
    }

    /** A registered hook; request supplies the executor the main-thread work runs on. */
    public static final class Hook {
        public final Object request;

        public Hook(SupplierWrapper request) {
            this.request = request;
        }
    }
}
