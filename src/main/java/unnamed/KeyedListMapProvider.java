/*
 * Supplies a new KeyedListMap on each get call; SingletonHolder keeps one shared provider
 * instance.
 */
package unnamed;

public final class KeyedListMapProvider implements InstanceProvider {

    public static final class SingletonHolder {
        public static final KeyedListMapProvider INSTANCE = new KeyedListMapProvider();
    }

    @Override
    public final Object get() {
        return new KeyedListMap();
    }
}
