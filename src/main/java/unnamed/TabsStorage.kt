package unnamed

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Where the bottom bar's tabs are kept between runs: JSON in the app's shared preferences.
 */
class TabsStorage(@JvmField val preferences: Preferences) {
    class Preferences(private val sharedPreferences: SharedPreferences, private val moshi: Moshi) {
        /** Stores the value as JSON of the given type under the key. */
        fun put(key: String, value: Any?, type: Type) {
            val json = moshi.adapter<Any?>(type).toJson(value)
            sharedPreferences.edit().putString(key, json).apply()
        }

        /** The value stored under the key, read back as the given type; null when absent. */
        fun <T> get(key: String, type: Type): T? {
            val json = sharedPreferences.getString(key, null) ?: return null
            return moshi.adapter<T>(type).fromJson(json)
        }
    }
}
