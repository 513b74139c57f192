package unnamed

import android.content.SharedPreferences

/**
 * Keeps the last intercepted call for a limited time.
 */
class CallInterceptorGate(@JvmField val repository: Repository) {
    class Repository(@JvmField val preferences: Preferences)

    class Preferences(@JvmField val store: Store)

    /** Preference store over the app's shared preferences. */
    class Store(private val preferences: SharedPreferences) {
        fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)
        fun putLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()
        fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
    }

    companion object {
        /** An intercepted call older than a day is dropped. */
        const val EXPIRATION_TIME_MS = 24L * 60 * 60 * 1000
    }
}
