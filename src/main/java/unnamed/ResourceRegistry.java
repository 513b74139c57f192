/*
 * Keeps managed resources in insertion order so they can all be released together.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ResourceRegistry
{
    public final LinkedHashMap entries;
    
    public ResourceRegistry() {
        this.entries = new LinkedHashMap();
    }
    
    /**
     * Releases each entry in insertion order, then empties the map so a later call releases
     * nothing again.
     */
    public final void releaseAll() {
        final LinkedHashMap entries = this.entries;
        for (final ManagedResource resource : (Collection<ManagedResource>) entries.values()) {
            resource.release();
        }
        entries.clear();
    }
}
