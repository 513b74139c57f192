/*
 * Wraps a per-user SharedPreferences held in a public, settable field and forwards every
 * SharedPreferences call to it. Until that field is set, reads return the caller's default,
 * contains returns false, and getAll returns an empty map. Registering or unregistering a change
 * listener throws UserIdNotSetException instead. Writes go through edit, which hands out the
 * backing store's editor only when the storage lock flag is enabled and a backing store exists;
 * otherwise it returns a new PreferencesEditor.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class UserSharedPreferences implements SharedPreferences {
    /**
     * This is null until assigned from outside. Every method reads it once into a local, so each
     * call works with a single value even if the field is reassigned meanwhile.
     */
    public SharedPreferences sharedPreferences;
    public final AtomicFlagHolder storagesLockStatus;
    public final PreferencesProviders sharedPreferencesForUserProvider;

    public UserSharedPreferences(AtomicFlagHolder atomicFlagHolder, PreferencesProviders preferencesProviders) {
        Intrinsics.checkNotNullParameter(atomicFlagHolder, "storagesLockStatus");
        Intrinsics.checkNotNullParameter(preferencesProviders, "sharedPreferencesForUserProvider");
        this.storagesLockStatus = atomicFlagHolder;
        this.sharedPreferencesForUserProvider = preferencesProviders;
    }

    @Override
    public final boolean contains(String str) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        return sharedPreferences != null ? sharedPreferences.contains(str) : false;
    }

    @Override
    @SuppressLint({"CommitPrefEdits"})
    public final SharedPreferences.Editor edit() {
        // With the flag off, a separate PreferencesEditor is returned even when a backing store is
        // present, so edits made through it do not go through that store's own editor.
        if (!this.storagesLockStatus.enabled.get()) {
            return new PreferencesEditor();
        }
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // Falls back to a new PreferencesEditor when there is no backing store, so callers never
        // get null from edit.
        SharedPreferences.Editor edit = sharedPreferences != null ? sharedPreferences.edit() : null;
        if (edit != null) {
            return edit;
        }
        return new PreferencesEditor();
    }

    @Override
    public final Map<String, ?> getAll() {
        Map<String, ?> map;
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // A null map from the backing store is also replaced by a new, empty HashMap, so callers
        // can iterate the result without a null check.
        if (sharedPreferences == null || (map = sharedPreferences.getAll()) == null) {
            return new HashMap();
        }
        return map;
    }

    @Override
    public final boolean getBoolean(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        return sharedPreferences != null ? sharedPreferences.getBoolean(str, z) : z;
    }

    @Override
    public final float getFloat(String str, float f) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        return sharedPreferences != null ? sharedPreferences.getFloat(str, f) : f;
    }

    @Override
    public final int getInt(String str, int i) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        return sharedPreferences != null ? sharedPreferences.getInt(str, i) : i;
    }

    @Override
    public final long getLong(String str, long j) {
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        return sharedPreferences != null ? sharedPreferences.getLong(str, j) : j;
    }

    @Override
    public final String getString(String str, String str2) {
        String string;
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // The default is returned both when no store is set and when the store returns null. A
        // call whose default is null can therefore still return null.
        return (sharedPreferences == null || (string = sharedPreferences.getString(str, str2)) == null) ? str2 : string;
    }

    @Override
    public final Set<String> getStringSet(String str, Set<String> set) {
        Set<String> stringSet;
        Intrinsics.checkNotNullParameter(str, "key");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        // Same rule as getString: a null set from the store is replaced by the passed default.
        return (sharedPreferences == null || (stringSet = sharedPreferences.getStringSet(str, set)) == null) ? set : stringSet;
    }

    @Override
    public final void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        Intrinsics.checkNotNullParameter(onSharedPreferenceChangeListener, "listener");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.registerOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
            return;
        }
        // Unlike reads, listener registration has no fallback. With no store set, it throws rather
        // than silently dropping the listener.
        throw new UserIdNotSetException("You must set the userId before accessing shared prefs");
    }

    @Override
    public final void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener onSharedPreferenceChangeListener) {
        Intrinsics.checkNotNullParameter(onSharedPreferenceChangeListener, "listener");
        SharedPreferences sharedPreferences = this.sharedPreferences;
        if (sharedPreferences != null) {
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(onSharedPreferenceChangeListener);
            return;
        }
        // Unregistering likewise throws when no store is set, even if the listener was never
        // registered.
        throw new UserIdNotSetException("You must set the userId before accessing shared prefs");
    }
}
