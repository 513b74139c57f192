package unnamed;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The preferences of the current account: every call goes to the preferences the account
 * repository switched in (the user's, the anonymous ones), and with none switched in nothing is
 * stored and every read gives its default.
 */
public final class SwitchablePreferences implements SharedPreferences {
    public final PreferencesProviders providers;
    public volatile SharedPreferences delegate;

    public SwitchablePreferences(PreferencesProviders providers) {
        this.providers = providers;
    }

    @Override
    public Map<String, ?> getAll() {
        SharedPreferences target = this.delegate;
        return target == null ? Collections.<String, Object>emptyMap() : target.getAll();
    }

    @Override
    public String getString(String key, String defValue) {
        SharedPreferences target = this.delegate;
        return target == null ? defValue : target.getString(key, defValue);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defValues) {
        SharedPreferences target = this.delegate;
        return target == null ? defValues : target.getStringSet(key, defValues);
    }

    @Override
    public int getInt(String key, int defValue) {
        SharedPreferences target = this.delegate;
        return target == null ? defValue : target.getInt(key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        SharedPreferences target = this.delegate;
        return target == null ? defValue : target.getLong(key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        SharedPreferences target = this.delegate;
        return target == null ? defValue : target.getFloat(key, defValue);
    }

    @Override
    public boolean getBoolean(String key, boolean defValue) {
        SharedPreferences target = this.delegate;
        return target == null ? defValue : target.getBoolean(key, defValue);
    }

    @Override
    public boolean contains(String key) {
        SharedPreferences target = this.delegate;
        return target != null && target.contains(key);
    }

    @Override
    public Editor edit() {
        SharedPreferences target = this.delegate;
        return target == null ? new DiscardingEditor() : target.edit();
    }

    @Override
    public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        SharedPreferences target = this.delegate;
        if (target != null) {
            target.registerOnSharedPreferenceChangeListener(listener);
        }
    }

    @Override
    public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) {
        SharedPreferences target = this.delegate;
        if (target != null) {
            target.unregisterOnSharedPreferenceChangeListener(listener);
        }
    }

    /** The editor while no preferences are switched in: its changes go nowhere. */
    static final class DiscardingEditor implements Editor {
        @Override
        public Editor putString(String key, String value) {
            return this;
        }

        @Override
        public Editor putStringSet(String key, Set<String> values) {
            return this;
        }

        @Override
        public Editor putInt(String key, int value) {
            return this;
        }

        @Override
        public Editor putLong(String key, long value) {
            return this;
        }

        @Override
        public Editor putFloat(String key, float value) {
            return this;
        }

        @Override
        public Editor putBoolean(String key, boolean value) {
            return this;
        }

        @Override
        public Editor remove(String key) {
            return this;
        }

        @Override
        public Editor clear() {
            return this;
        }

        @Override
        public boolean commit() {
            return false;
        }

        @Override
        public void apply() {
        }
    }
}
