package unnamed

import android.content.SharedPreferences

/** The id of the logged-in user, as the user preferences keep it; null when there is none. */
class GetUserId(private val userPreferences: SharedPreferences) {
    operator fun invoke(): String? = userPreferences.getString(UserPreferenceKeys.USER_UID.key, null)
}
