package unnamed

import android.content.SharedPreferences
import com.elrefen.medallia.data.storage.MedalliaDo
import com.squareup.moshi.Moshi

/**
 * Keeps the last Medallia configuration the API gave, as JSON in the preferences under
 * [MedalliaKeys.MEDALLIA_CONFIG]. A stored text that no longer reads as a configuration counts as
 * nothing stored.
 */
class MedalliaConfigStorage(private val preferences: SharedPreferences, moshi: Moshi) {

    private val adapter = moshi.adapter(MedalliaDo::class.java)

    fun cacheMedalliaConfig(config: MedalliaDo) {
        preferences.edit().putString(MedalliaKeys.MEDALLIA_CONFIG.toString(), adapter.toJson(config)).apply()
    }

    fun getCachedConfig(): MedalliaDo? {
        val json = preferences.getString(MedalliaKeys.MEDALLIA_CONFIG.toString(), null) ?: return null
        return try {
            adapter.fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    fun clear() {
        preferences.edit().remove(MedalliaKeys.MEDALLIA_CONFIG.toString()).apply()
    }
}
