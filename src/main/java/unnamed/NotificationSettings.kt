package unnamed

import android.content.SharedPreferences

/**
 * The notification settings kept in the app preferences. The notification-management configuration
 * that the backend sends is stored here as it came, as JSON text.
 */
class NotificationSettings(private val appPreferences: SharedPreferences) {

    fun setManagementConfig(jsonString: String) {
        appPreferences.edit().putString(MANAGEMENT_CONFIG_KEY, jsonString).apply()
    }

    companion object {
        const val MANAGEMENT_CONFIG_KEY = "notification_management_config"
    }
}
