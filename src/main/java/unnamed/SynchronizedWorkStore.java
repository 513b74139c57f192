/*
 * Wraps a Config-backed work store so that membership checks, single and bulk lookups and removals
 * each run inside a synchronized block on lock. Calls from different threads therefore reach the
 * store one at a time. Each method casts store to Config before use.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizedWorkStore {
    public final Object store;
    public final Object lock;

    public SynchronizedWorkStore(Config config) {
        this.store = config;
        this.lock = new Object();
    }

    public boolean contains(WorkId id) {
        boolean containsKey;
        synchronized (this.lock) {
            // Reads the entries map directly rather than through get, so Config's entries must be
            // a LinkedHashMap or this cast throws.
            containsKey = ((LinkedHashMap) ((Config) this.store).entries).containsKey(id);
        }
        return containsKey;
    }

    public WorkSpecId getWorkSpec(WorkId id) {
        Intrinsics.checkNotNullParameter(id, "id");
        synchronized (this.lock) {
            // Returns from inside the synchronized block, which releases the lock as the method
            // exits.
            return ((Config) this.store).get(id);
        }
    }

    public List getWorkSpecs(String workSpecId) {
        List c;
        Intrinsics.checkNotNullParameter(workSpecId, "workSpecId");
        synchronized (this.lock) {
            c = ((Config) this.store).getAll(workSpecId);
        }
        return c;
    }

    public WorkSpecId remove(WorkId id) {
        WorkSpecId d;
        synchronized (this.lock) {
            d = ((Config) this.store).remove(id);
        }
        return d;
    }

    public SynchronizedWorkStore() {
        DefaultStore defaultStore = new DefaultStore();
        this.store = defaultStore;
        this.lock = new SizedPool<>(16);
    }
}
