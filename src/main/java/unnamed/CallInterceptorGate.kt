package unnamed

import android.content.SharedPreferences

/**
 * Keeps the last intercepted call for a limited time.
 */
class CallInterceptorGate(@JvmField val repository: Repository) {
    class Repository(@JvmField val preferences: Preferences)

    class Preferences(@JvmField val store: Store)

    /** The call interceptor's preference store over the app's shared preferences. */
    class Store(private val preferences: SharedPreferences) {
        fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)
        fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
        fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)
        fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
        fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)
        fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()
        fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    }

    companion object {
        /** An intercepted call older than a day is dropped. */
        const val EXPIRATION_TIME_MS = 24L * 60 * 60 * 1000
    }
}
