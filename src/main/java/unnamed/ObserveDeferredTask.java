package unnamed;

import com.elrefen.deferred.Deferred2;

/**
 * Reads one key of a store off the caller's thread and resolves the deferred with its text, or
 * with null when the key is absent.
 */
public final class ObserveDeferredTask implements Runnable {
    public final Deferred2 deferred;
    public final KeyValueStorage storage;
    public final StorageKey key;

    public ObserveDeferredTask(Deferred2 deferred, KeyValueStorage storage, StorageKey key) {
        this.deferred = deferred;
        this.storage = storage;
        this.key = key;
    }

    @Override
    public void run() {
        this.deferred.resolve(this.storage.getStringOrNull(this.key));
    }
}
