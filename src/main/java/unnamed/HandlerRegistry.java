/*
 * Maps component classes to span factories. The nested builder collects entries in a HashMap, and
 * the registry keeps whatever map reference it is given.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class HandlerRegistry {
    public final Map<Class<? extends Component>, SpanFactory> handlers;

    public static final class RegistryBuilder {
        public final HashMap map = new HashMap<>(3);

        // A null factory removes the entry for the type.
        public final RegistryBuilder put(Class type, SpanFactory factory) {
            HashMap hashMap = this.map;
            if (factory == null) {
                hashMap.remove(type);
                return this;
            }
            // Putting a type that is already present replaces its earlier factory.
            hashMap.put(type, factory);
            return this;
        }
    }

    public HandlerRegistry(Map<Class<? extends Component>, SpanFactory> map) {
        this.handlers = map;
    }
}
