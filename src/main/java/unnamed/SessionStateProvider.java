/*
 * Provider that returns a new SessionState on every get call. The provider itself is shared
 * through InstanceHolder.INSTANCE, which is created only when the holder class is first used.
 */
package unnamed;

public final class SessionStateProvider implements Provider5 {

    @Override
    public final Object get() {
        return new SessionState();
    }

    public static final class InstanceHolder {
        public static final SessionStateProvider INSTANCE = new SessionStateProvider();
    }
}
