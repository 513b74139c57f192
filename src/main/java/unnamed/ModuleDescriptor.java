/*
 * Describes a module by its value bindings, config key, delegate and source.
 */
package unnamed;

import java.util.Map;

public interface ModuleDescriptor {
    Map<ValueKey, TypedValue<?>> getBindings();

    ItemKey getConfig();

    Type2 getDelegate();

    SourceInfo getSource();
}
