/*
 * A SharedPreferences.Editor that stores nothing: every put, remove and clear returns the same
 * editor without recording anything, apply does nothing, and commit always reports success. Code
 * handed this editor can run its usual edit chain, but no later read will see the values it wrote.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferencesEditor implements SharedPreferences.Editor {
    @Override
    public final SharedPreferences.Editor clear() { return this; }

    @Override
    public final boolean commit() { return true; }

    @Override
    public final void apply() {}

    @Override
    public final SharedPreferences.Editor putBoolean(String key, boolean value) { return this; }

    @Override
    public final SharedPreferences.Editor putFloat(String key, float value) { return this; }

    @Override
    public final SharedPreferences.Editor putInt(String key, int value) { return this; }

    @Override
    public final SharedPreferences.Editor putLong(String key, long value) { return this; }

    @Override
    public final SharedPreferences.Editor putString(String key, String value) { return this; }

    @Override
    public final SharedPreferences.Editor putStringSet(String key, Set<String> values) { return this; }

    @Override
    public final SharedPreferences.Editor remove(String key) { return this; }
}
