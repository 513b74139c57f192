/*
 * Caches weakly held images per key, each key holding a list of entries kept newest-first by
 * timestamp. put inserts an entry in timestamp order, and getEntry returns the first entry whose
 * image is still reachable. Both then call cleanUp, which sweeps on every eleventh call, removing
 * entries whose images were collected and dropping keys left with none.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;

public final class WeakListenerCache implements EventStorage {
    public final LinkedHashMap<ImageCache.Key, ArrayList<WeakEntry>> entries = new LinkedHashMap<>();
    /**
     * Counts calls to cleanUp since the last sweep; clear resets it.
     */
    public int cleanupCounter;

    @Override
    public final void clear() {
        this.cleanupCounter = 0;
        this.entries.clear();
    }

    @Override
    public final boolean remove(ImageCache.Key key) {
        return this.entries.remove(key) != null;
    }

    @Override
    public final ImageCache.Value getEntry(ImageCache.Key key) {
        ArrayList arrayList = this.entries.get(key);
        ImageCache.Value value = null;
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        int i = 0;
        // Scans from the newest entry and takes the first one whose image is still reachable, so
        // an older live entry is returned only when every newer one is cleared.
        while (true) {
            if (i >= size) {
                break;
            }
            WeakEntry weakEntry = (WeakEntry) arrayList.get(i);
            Image image = weakEntry.reference.get();
            if (image != null) {
                value = new ImageCache.Value(image, weakEntry.attributes);
            }
            if (value != null) {
                break;
            }
            i++;
        }
        cleanUp();
        return value;
    }

    @Override
    public final void put(ImageCache.Key key, Image image, Map<String, ? extends Object> map, long timestamp) {
        LinkedHashMap<ImageCache.Key, ArrayList<WeakEntry>> linkedHashMap = this.entries;
        ArrayList<WeakEntry> arrayList = linkedHashMap.get(key);
        if (arrayList == null) {
            arrayList = new ArrayList<>();
            linkedHashMap.put(key, arrayList);
        }
        ArrayList entryList = arrayList;
        WeakEntry weakEntry = new WeakEntry(new WeakReference(image), map, timestamp);
        if (entryList.isEmpty()) {
            entryList.add(weakEntry);
        } else {
            // Entries are kept ordered from the highest timestamp down.
            int size = entryList.size();
            int i = 0;
            while (true) {
                if (i >= size) {
                    entryList.add(weakEntry);
                    break;
                }
                WeakEntry existing = (WeakEntry) entryList.get(i);
                // The new entry goes before the first entry whose timestamp is no greater than its
                // own. With timestamps [30, 20, 10], a new entry at 20 lands at index 1, giving
                // [30, 20, 20, 10]. If that existing 20 entry holds the same image, it is replaced
                // instead.
                if (timestamp >= existing.timestamp) {
                    if (existing.reference.get() == image) {
                        entryList.set(i, weakEntry);
                    } else {
                        entryList.add(i, weakEntry);
                    }
                    break;
                } else {
                    i++;
                }
            }
        }
        cleanUp();
    }

    public final void cleanUp() {
        int count = this.cleanupCounter;
        this.cleanupCounter = count + 1;
        // The value before the increment is tested, so calls one to ten only count, and the
        // eleventh call sweeps and resets the counter.
        if (count >= 10) {
            this.cleanupCounter = 0;
            // Removing through the iterator avoids a concurrent-modification failure while the map
            // is swept.
            Iterator it = this.entries.values().iterator();
            while (it.hasNext()) {
                ArrayList arrayList = (ArrayList) it.next();
                if (arrayList.size() <= 1) {
                    WeakEntry weakEntry = (WeakEntry) CollectionsKt.firstOrNull(arrayList);
                    Reference reference;
                    // A single-entry list is dropped when its only referent is cleared, and an
                    // empty list is dropped too.
                    if ((weakEntry == null || (reference = weakEntry.reference) == null) ? true : (Image) reference.get() == null) {
                        it.remove();
                    }
                } else {
                    int size = arrayList.size();
                    int removed = 0;
                    for (int index = 0; index < size; index++) {
                        // Each removal shifts later items left, so position subtracts the removals
                        // made so far. For [live, dead, dead, live], indexes 1 and 2 both read
                        // position 1, and the result is [live, live].
                        int position = index - removed;
                        if (((WeakEntry) arrayList.get(position)).reference.get() == null) {
                            arrayList.remove(position);
                            removed++;
                        }
                    }
                    if (arrayList.isEmpty()) {
                        it.remove();
                    }
                }
            }
        }
    }

    public static final class WeakEntry {
        public final WeakReference<Image> reference;
        public final Map<String, Object> attributes;
        public final long timestamp;

        public WeakEntry(WeakReference<Image> weakReference, Map<String, ? extends Object> map, long timestamp) {
            this.reference = weakReference;
            this.attributes = (Map<String, Object>) map;
            this.timestamp = timestamp;
        }
    }
}
