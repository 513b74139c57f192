/*
 * Implements KeyValueStorage on Android SharedPreferences. Each StorageKey is turned into a
 * preference name through PrefKeys.keyName, and reads go straight to prefs with the caller's
 * default. Each single write opens its own editor and finishes with apply, which updates memory at
 * once and writes to disk in the background. observeDeferred hands a task to jobDispatcher on the
 * disk pool and returns the deferred that task receives. remove2 deletes by name prefix in one
 * editor, and BatchEditor gathers several edits on one shared editor.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Deferred2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PrefsDataStore extends KeyValueStorage {

    public final SharedPreferences prefs;
    /**
     * Runs the background task that observeDeferred submits, on the disk pool.
     */
    public final JobExecutor jobDispatcher;

    /**
     * super must come first in Java, so the null checks on the two collaborators passed to
     * KeyValueStorage run only after the superclass has received them.
     */
    public PrefsDataStore(DeferredFactory deferredFactory, ApplicationContextHolder moshiJson, SharedPreferences sharedPreferences, JobExecutor jobExecutor) {
        super(deferredFactory, moshiJson);
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(moshiJson, "moshiJson");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(jobExecutor, "jobDispatcher");
        this.prefs = sharedPreferences;
        this.jobDispatcher = jobExecutor;
    }

    @Override
    public boolean contains(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Only the presence of the mapped name is checked, whatever type of value is stored under
        // it.
        return prefs.contains(PrefKeys.keyName(key));
    }

    @Override
    public boolean getBoolean(StorageKey key, boolean default_) {
        Intrinsics.checkNotNullParameter(key, "key");
        // SharedPreferences returns default_ when the name is absent, but throws
        // ClassCastException if the name holds a value of another type; the same applies to getInt
        // and getLong.
        return prefs.getBoolean(PrefKeys.keyName(key), default_);
    }

    @Override
    public int getInt(StorageKey key, int default_) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getInt(PrefKeys.keyName(key), default_);
    }

    @Override
    public long getLong(StorageKey key, long default_) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getLong(PrefKeys.keyName(key), default_);
    }

    @Override
    public Deferred2 observeDeferred(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The deferred is created before submitting so one instance goes to the task, together
        // with this store and key, and is also returned to the caller.
        Deferred2 deferred = deferredFactory.create();
        JobConfig.PoolConfig poolConfig = JobConfig.disk;
        ObserveDeferredTask observeTask = new ObserveDeferredTask(deferred, this, key);
        jobDispatcher.submit(poolConfig, observeTask);
        return deferred;
    }

    @Override
    public String getString(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Delegates to getStringOrNull, so a missing key yields null here as well.
        return getStringOrNull(key);
    }

    @Override
    public String getStringOrNull(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return prefs.getString(PrefKeys.keyName(key), null);
    }

    @Override
    public HashSet<String> getStringSet(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A missing name yields an empty set; copying into a new HashSet lets callers change the
        // result without touching the set SharedPreferences returned, which must not be modified.
        Set<String> value = prefs.getStringSet(PrefKeys.keyName(key), Collections.<String>emptySet());
        Intrinsics.checkNotNull(value);
        return new HashSet<>(value);
    }

    @Override
    public void putBoolean2(StorageKey key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Every put opens a fresh editor and applies it at once, so several puts in a row are
        // separate commits.
        prefs.edit().putBoolean(PrefKeys.keyName(key), value).apply();
    }

    @Override
    public Deferred2 observeBoolean(StorageKey key, boolean default_) {
        Intrinsics.checkNotNullParameter(key, "key");
        // This writes default_ under the key rather than reading it, then returns a deferred
        // already completed with Unit, so anything waiting on it resumes immediately.
        prefs.edit().putBoolean(PrefKeys.keyName(key), default_).apply();
        Deferred2 deferred = deferredFactory.create();
        deferred.complete(Unit.INSTANCE);
        return deferred;
    }

    @Override
    public void putInt2(StorageKey key, int value) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putInt(PrefKeys.keyName(key), value).apply();
    }

    @Override
    public void putLong2(StorageKey key, long value) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putLong(PrefKeys.keyName(key), value).apply();
    }

    @Override
    public void putString2(StorageKey key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Editor.putString treats a null value as removing the name.
        prefs.edit().putString(PrefKeys.keyName(key), value).apply();
    }

    @Override
    public void putStringSet2(StorageKey key, Set<String> value) {
        Intrinsics.checkNotNullParameter(key, "key");
        prefs.edit().putStringSet(PrefKeys.keyName(key), value).apply();
    }

    @Override
    public void remove2(StorageKey prefix) {
        Intrinsics.checkNotNullParameter(prefix, "prefix");
        SharedPreferences sharedPreferences = this.prefs;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Matching uses prefix.name as a plain string prefix of the raw stored names, not
        // PrefKeys.keyName; for example a name "user" matches both "user_id" and "username".
        Iterable<String> allKeys = sharedPreferences.getAll().keySet();
        ArrayList allKeysToRemove = new ArrayList<>();
        for (Object element : allKeys) {
            String key = (String) element;
            Intrinsics.checkNotNull(key);
            if (key.startsWith((String) prefix.name)) {
                allKeysToRemove.add(element);
            }
        }
        // All removals go into the one editor and take effect together on the apply below; if
        // nothing matched, apply commits an empty edit.
        for (String key : (ArrayList<String>) allKeysToRemove) {
            editor.remove(key);
        }
        editor.apply();
    }

    @Override
    public void clearKey(StorageKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Removing a name that is not stored leaves prefs unchanged.
        prefs.edit().remove(PrefKeys.keyName(key)).apply();
    }

    /**
     * Holds one editor, taken from the outer store's prefs when the batch is created, so its puts
     * and removes build up together; nothing in this class applies or commits them, so they stay
     * pending until that editor is applied or committed.
     */
    public final class BatchEditor {

        public final SharedPreferences.Editor editor = prefs.edit();

        public void putBoolean3(StorageKey key, boolean value) {
            Intrinsics.checkNotNullParameter(key, "key");
            editor.putBoolean(PrefKeys.keyName(key), value);
        }

        public void putString3(StorageKey key, String value) {
            Intrinsics.checkNotNullParameter(key, "key");
            editor.putString(PrefKeys.keyName(key), value);
        }

        public void remove3(StorageKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            editor.remove(PrefKeys.keyName(key));
        }

    }

}
