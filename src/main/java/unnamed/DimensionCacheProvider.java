/*
 * Reads a stored name and pair of dimensions through two levels: an in-memory entry under the
 * cache lock, then the store's preferences. A miss reads the preferences under their own lock and
 * fills memory, so later calls skip the preferences. Each result is a new DimensionEntry holding
 * the same name and Dimensions references.
 */
package unnamed;

public final class DimensionCacheProvider implements Provider2 {
    public final DimensionStore store;

    public DimensionCacheProvider(DimensionStore store) {
        this.store = store;
    }

    // Returns a copy of the in-memory entry if there is one; otherwise reads it
    // from preferences and keeps a copy in memory.
    @Override
    public final DimensionEntry getSubscription() {
        DimensionStore store = this.store;
        LockedValue cache = store.memoryCache;
        cf6 cached;
        synchronized (cache) {
            DimensionEntry current = (DimensionEntry) cache.value;
            if (current != null) {
                cf6<String> name = current.name;
                Dimensions dimensions = current.dimensions;
                // A fresh entry is handed out, and the cache keeps its own copy, so a caller never
                // holds the cached object itself.
                DimensionEntry copy = new DimensionEntry(0);
                cf6<?> empty = cf6.b;
                copy.name = name;
                copy.dimensions = dimensions;
                cached = new cf6<>(copy);
            } else {
                cached = cf6.b;
            }
        }
        if (cached.d()) {
            return (DimensionEntry) cached.b();
        }
        DimensionPreferences preferences = store.preferences;
        DimensionEntry entry;
        synchronized (preferences) {
            entry = new DimensionEntry();
            entry.name = cf6.e(preferences.storage.getString(PrefKeys.NAME));
            // Dimensions are stored as comma-separated integers: "640,360" becomes Dimensions(640,
            // 360). Parts beyond two are ignored. A single part throws
            // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
            String value = preferences.storage.getString(PrefKeys.DIMENSIONS);
            if (value != null) {
                String[] parts = value.split(",");
                int length = parts.length;
                int[] numbers = new int[length];
                for (int i = 0; i < length; i++) {
                    numbers[i] = Integer.valueOf(parts[i]);
                }
                int first = numbers[0];
                int second = numbers[1];
                entry.dimensions = new Dimensions(first, second);
            }
        }
        // The preferences lock is released before the memory lock is taken, so the two are never
        // held together.
        LockedValue target = store.memoryCache;
        synchronized (target) {
            cf6<String> name = entry.name;
            Dimensions dimensions = entry.dimensions;
            DimensionEntry copy = new DimensionEntry(0);
            cf6<?> empty = cf6.b;
            copy.name = name;
            copy.dimensions = dimensions;
            target.value = copy;
        }
        return entry;
    }
}
