/*
 * Loads resource files into a shared registry at most once per path. load opens the asset, reads
 * its items and registers each one into resourceType. It then records the path, so later calls
 * return the registry without reading the file again.
 */
package unnamed;

import java.io.InputStream;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceCache<T extends ResourceRegistry> {
    public final FileOpener fileOpener;
    public final ResourceReader reader;
    public final T resourceType;
    /**
     * Used as a concurrent set in which each loaded path maps to itself.
     */
    public final ConcurrentHashMap loadedPaths;

    public ResourceCache(FileOpener fileOpener, ResourceReader reader, T resourceType) {
        this.fileOpener = fileOpener;
        this.reader = reader;
        this.resourceType = resourceType;
        this.loadedPaths = new ConcurrentHashMap<>();
    }

    public final T load(final String assetPath) {
        // The lock-free check lets already loaded paths skip synchronising. The second check
        // inside the lock stops two threads from both loading the same path.
        if (!(this.loadedPaths.containsKey(assetPath))) {
            synchronized (this) {
                if (!(this.loadedPaths.containsKey(assetPath))) {
                    Collection items;
                    try {
                        final InputStream resource = ((AssetFileOpener) this.fileOpener).openResource(assetPath);
                        items = this.reader.read(resource);
                    } catch (IllegalArgumentException | IllegalStateException e) {
                        // Reader errors are rewrapped with the asset path in the message.
                        throw new IllegalStateException("Failed to read file " + assetPath, e);
                    }
                    for (ResourceItem resourceValue : (Collection<ResourceItem>) items) {
                        this.resourceType.register(resourceValue);
                    }
                    // The path is recorded only after every item is registered. A failure leaves
                    // it unrecorded, so a later call reads the file again, while items registered
                    // before the failure stay registered.
                    this.loadedPaths.put(assetPath, assetPath);
                }
            }
        }
        return this.resourceType;
    }
}
