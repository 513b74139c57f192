/*
 * Provider that returns a new OrderedRegistry on every get call, while SingletonHolder keeps one
 * shared provider instance.
 */
package unnamed;

public final class JsonProvider implements Provider5 {
    @Override
    public final Object get() {
        return new OrderedRegistry();
    }

    public static final class SingletonHolder {
        public static final JsonProvider INSTANCE = new JsonProvider();
    }
}
