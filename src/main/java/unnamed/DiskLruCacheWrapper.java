/*
 * Stores and looks up files in a size-bounded DiskLruCache under one directory, turning each Key
 * into a string through SafeKeyGenerator. The cache is opened lazily by the synchronized
 * getDiskCache, so get and put share one instance. Writes take a per-key lock from KeyLocker, so
 * two writers of the same key run one after the other while other keys are not blocked. I/O
 * failures are swallowed: get returns null and put gives up without writing.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public final class DiskLruCacheWrapper implements DiskCache {
    public final File directory;
    public DiskLruCache diskLruCache;
    public final KeyLocker keyLocker = new KeyLocker();
    public final long maxSize;
    public final SafeKeyGenerator safeKeyGenerator;

    @Deprecated
    public DiskLruCacheWrapper(File directory) {
        this.directory = directory;
        // 262144000 bytes is 250 × 1024 × 1024, the most the cache may hold.
        this.maxSize = 262144000L;
        this.safeKeyGenerator = new SafeKeyGenerator();
    }

    @Override // unnamed.DiskCache
    public final File get(Key key) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key);
        }
        try {
            // Returns the first file of the entry, or null when the key is absent or the cache
            // could not be opened or read.
            DiskLruCache.Value value = getDiskCache().get(safeKey);
            if (value != null) {
                return value.files[0];
            }
            return null;
        } catch (IOException e) {
            if (Log.isLoggable("DiskLruCacheWrapper", 5)) {
                return null;
            }
            return null;
        }
    }

    @Override // unnamed.DiskCache
    public final void put(Key key, DiskWriter diskWriter) {
        String safeKey = this.safeKeyGenerator.getSafeKey(key);
        KeyLocker keyLocker = this.keyLocker;
        KeyLocker.LockEntry entry;
        // Under the KeyLocker monitor, reuse the key's entry or take one from the pool, creating
        // one only when the pool is empty, and count this caller as a holder. The entry's own lock
        // is taken after leaving the monitor, so waiting on one key does not hold up the map.
        synchronized (keyLocker) {
            entry = (KeyLocker.LockEntry) keyLocker.locks.get(safeKey);
            if (entry == null) {
                KeyLocker.LockEntryPool lockEntryPool = keyLocker.pool;
                synchronized (lockEntryPool.queue) {
                    entry = (KeyLocker.LockEntry) lockEntryPool.queue.poll();
                }
                if (entry == null) {
                    entry = new KeyLocker.LockEntry();
                }
                keyLocker.locks.put(safeKey, entry);
            }
            entry.count += 1;
        }
        entry.lock.lock();
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key);
            }
            DiskLruCache.Editor edit;
            try {
                DiskLruCache diskLruCache = getDiskCache();
                // An existing entry wins: a later put for the same key returns without encoding.
                if (diskLruCache.get(safeKey) != null) {
                    return;
                }
                edit = diskLruCache.edit(safeKey);
                if (edit == null) {
                    throw new IllegalStateException("Had two simultaneous puts for: " + safeKey);
                }
                try {
                    File file = edit.newFile();
                    // The entry is committed only when the encoder reports success. If it returns
                    // false, committed stays false and the edit is aborted below.
                    if (diskWriter.encoder.encode(diskWriter.data, file, diskWriter.options)) {
                        DiskLruCache.completeEdit(edit.this$0, edit, true);
                        edit.committed = true;
                    }
                } catch (Throwable e) {
                    if (!edit.committed) {
                        try {
                            edit.abort();
                        } catch (IOException e2) {
                        }
                    }
                    throw e;
                }
                if (edit.committed) {
                    return;
                }
            } catch (IOException e) {
                Log.isLoggable("DiskLruCacheWrapper", 5);
                return;
            }
            try {
                edit.abort();
            } catch (IOException e3) {
            }
        } finally {
            // Releases this caller's hold on the key on every exit, including early returns and
            // exceptions.
            this.keyLocker.unlock(safeKey);
        }
    }

    /**
     * Synchronized, so concurrent first calls open the cache only once. A failed open leaves the
     * field null, so the next call tries again.
     */
    public final synchronized DiskLruCache getDiskCache() throws IOException {
        if (this.diskLruCache == null) {
            this.diskLruCache = DiskLruCache.open(this.directory, this.maxSize);
        }
        return this.diskLruCache;
    }
}
