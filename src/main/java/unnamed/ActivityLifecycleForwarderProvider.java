/*
 * Each get call builds a new ActivityLifecycleForwarder, while the shared INSTANCE is created the
 * first time the holder class is used.
 */
package unnamed;

public final class ActivityLifecycleForwarderProvider implements Provider5 {

    public static final class InstanceHolder {
        public static final ActivityLifecycleForwarderProvider INSTANCE = new ActivityLifecycleForwarderProvider();
    }

    @Override
    public final Object get() {
        return new ActivityLifecycleForwarder();
    }
}
