/*
 * Provider that returns a new ListenerSet on every get; its singleton sits in a lazily loaded
 * holder class.
 */
package unnamed;

public final class ListenerSetProvider implements Provider5 {

    public static final class Holder {
        public static final ListenerSetProvider INSTANCE = new ListenerSetProvider();
    }

    @Override
    public final Object get() {
        return new ListenerSet();
    }
}
