/*
 * Provider whose get builds a new ListenerRegistry7 on every call; Holder keeps one shared
 * provider instance.
 */
package unnamed;

public final class ObjectProvider implements Provider5 {
    @Override
    public final Object get() {
        return new ListenerRegistry7();
    }

    public static final class Holder {
        public static final ObjectProvider INSTANCE = new ObjectProvider();
    }
}
