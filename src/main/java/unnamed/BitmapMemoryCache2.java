/*
 * Holds bitmaps in memory only through weak references, grouped per key in lists ordered by
 * descending order value, so the garbage collector may reclaim any bitmap at any time. get returns
 * the first still-live bitmap for a key together with its extras, and put2 inserts or replaces an
 * entry at its ordered position. get and put2 both count calls in evictionCounter, and after
 * enough calls, or on a qualifying trim request, evictStaleEntries drops cleared references and
 * keys left with nothing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class BitmapMemoryCache2 implements BitmapCache {
    public final LinkedHashMap<ImageCache.Key, ArrayList<BitmapMemoryCache2.BitmapEntry>> cacheEntries = new LinkedHashMap<>();
    /**
     * Shared by get and put2 and reset to zero by evictStaleEntries; the check reads the value
     * before incrementing, so values 0 to 9 pass and the eleventh call after a reset, seeing 10,
     * triggers a sweep.
     */
    public int evictionCounter;

    @Override
    public final synchronized void trimToLevel(int i) {
        // Levels below 10 and exactly 20 are ignored; any other level, such as 15 or 40, sweeps
        // cleared entries at once.
        if (i < 10) {
            return;
        }
        if (i == 20) {
            return;
        }
        evictStaleEntries();
    }

    @Override
    public final synchronized ImageCache.Entry get(ImageCache.Key key) {
        ArrayList arrayList = (ArrayList) cacheEntries.get(key);
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size();
        ImageCache.Entry entry2 = null;
        // Entries are kept highest order first, so the first live bitmap found is the
        // highest-ordered one still in memory; cleared ones are skipped, and null is returned when
        // all are gone.
        for (int i = 0; i < size; ++i) {
            BitmapMemoryCache2.BitmapEntry entry3 = (BitmapMemoryCache2.BitmapEntry) arrayList.get(i);
            Bitmap bitmap = entry3.bitmapRef.get();
            ImageCache.Entry entry4 = bitmap != null ? new ImageCache.Entry(bitmap, entry3.extras) : null;
            if (entry4 != null) {
                entry2 = entry4;
                break;
            }
        }
        int n2 = this.evictionCounter;
        this.evictionCounter = n2 + 1;
        if (n2 >= 10) {
            this.evictStaleEntries();
        }
        return entry2;
    }

    @Override
    public final synchronized void put2(ImageCache.Key key, Bitmap bitmap, Map<String, ? extends Object> map, int p) {
        // A missing key gets a fresh empty list registered before insertion, so the loop below
        // always has a list to work on.
        ArrayList<BitmapMemoryCache2.BitmapEntry> entry = cacheEntries.get(key);
        if (entry == null) {
            entry = new ArrayList<>();
            this.cacheEntries.put(key, entry);
        }

        ArrayList arrayList = entry;
        // The identity hash is stored so a cheap int compare rules out most entries before the
        // weak reference is read.
        int hash = System.identityHashCode(bitmap);
        BitmapMemoryCache2.BitmapEntry newEntry = new BitmapMemoryCache2.BitmapEntry(hash, new WeakReference<>(bitmap), map, p);

        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                arrayList.add(newEntry);
                break;
            }

            BitmapMemoryCache2.BitmapEntry existing = (BitmapMemoryCache2.BitmapEntry) arrayList.get(i);

            // Skips entries with a higher order so the list stays descending. Example: orders [5,
            // 3, 1] with p = 3 pass index 0 and stop at index 1; unless that entry holds this same
            // bitmap the new entry goes in front of it, giving [5, 3 new, 3, 1].
            if (p < existing.order) {
                i++;
                continue;
            }

            // The same bitmap object at the stop point is replaced in place, updating its extras
            // and order instead of adding a second entry.
            if (existing.identityHash == hash && existing.bitmapRef.get() == bitmap) {
                arrayList.set(i, newEntry);
                break;
            } else {
                arrayList.add(i, newEntry);
                break;
            }
        }

        if (this.evictionCounter++ >= 10) {
            this.evictStaleEntries();
        }
    }

    /**
     * Takes no lock itself; its callers in this class all hold the instance lock.
     */
    public final void evictStaleEntries() {
        this.evictionCounter = 0;
        Iterator<ArrayList<BitmapMemoryCache2.BitmapEntry>> iterator = cacheEntries.values().iterator();

        while (iterator.hasNext()) {
            ArrayList<BitmapMemoryCache2.BitmapEntry> entries = iterator.next();
            int size = entries.size();

            // Lists of zero or one entry are dropped from the map when they have no entry or their
            // single bitmap was cleared.
            if (size <= 1) {
                BitmapMemoryCache2.BitmapEntry entry = (BitmapMemoryCache2.BitmapEntry) CollectionUtils2.lastOrNull(entries);
                Bitmap bitmap = entry != null && entry.bitmapRef != null ? (Bitmap)entry.bitmapRef.get() : null;
                if (bitmap == null) {
                    iterator.remove();
                }

            } else {
                int removed = 0;
                int i = 0;

                for(int size2 = entries.size(); i < size2; ++i) {
                    // Subtracting removed makes up for the left shift after each removal. Example:
                    // [live, dead, dead, live] checks indexes 0, 1, 1, 1 and leaves [live, live].
                    if (((BitmapMemoryCache2.BitmapEntry)entries.get(i - removed)).bitmapRef.get() == null) {
                        entries.remove(i - removed);
                        ++removed;
                    }
                }

                // A key whose bitmaps were all cleared is removed so it stops taking space in the
                // map.
                if (entries.isEmpty()) {
                    iterator.remove();
                }
            }
        }

    }

    /**
     * Immutable record of one cached bitmap: the weak reference, its identity hash, the extras map
     * from put2 and the order used to sort the list.
     */
    public static final class BitmapEntry {
        public final int identityHash;
        public final WeakReference<Bitmap> bitmapRef;
        public final Map<String, Object> extras;
        public final int order;

        public BitmapEntry(int identityHash, WeakReference<Bitmap> bitmapRef, Map<String, ? extends Object> extras, int order) {
            this.identityHash = identityHash;
            this.bitmapRef = bitmapRef;
            this.extras = (Map<String, Object>) extras;
            this.order = order;
        }
    }
}
