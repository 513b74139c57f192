package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The Direct Line session the assistant keeps between launches: token, aura id, conversation,
 * watermark and the ids of the last posted requests, in the app's preferences.
 */
class DirectLineStorage(context: Context) {
    @JvmField
    val preferences = DirectLinePreferences(context.getSharedPreferences("directline", Context.MODE_PRIVATE))

    var watermark: String?
        get() = preferences[DirectLineStorageKeys.WATERMARK]
        set(value) = preferences.put(DirectLineStorageKeys.WATERMARK, value)

    /** The bot's last dialog context (its JSON), which the next request sends back. */
    var dialogContext: String?
        get() = preferences[DirectLineStorageKeys.DIALOG_CONTEXT]
        set(value) = preferences.put(DirectLineStorageKeys.DIALOG_CONTEXT, value)

    fun setLastRequestId(id: String?) = preferences.put(DirectLineStorageKeys.LAST_REQUEST_ID, id)

    fun setLastDiscoverabilityRequestId(id: String?) = preferences.put(DirectLineStorageKeys.DISCOVERABILITY_REQUEST_ID, id)

    fun setLastPreSuggestionsRequestId(id: String?) = preferences.put(DirectLineStorageKeys.PRE_SUGGESTIONS_REQUEST_ID, id)

    fun setLastOotsRequestId(id: String?) = preferences.put(DirectLineStorageKeys.OOTS_REQUEST_ID, id)

    /** Keeps the last answer (its JSON), which the screen shows again when it comes back. */
    fun setLastResponse(json: String?) = preferences.put(DirectLineStorageKeys.LAST_RESPONSE, json)

    /** Forgets the last answer, so a new conversation starts without it. */
    fun resetLastResponse() = preferences.remove(DirectLineStorageKeys.LAST_RESPONSE)
}

class DirectLinePreferences(private val preferences: SharedPreferences) {
    operator fun get(key: DirectLineStorageKeys): String? = preferences.getString(key.name, null)

    operator fun set(key: DirectLineStorageKeys, value: String?) = put(key, value)

    fun put(key: DirectLineStorageKeys, value: String?) {
        preferences.edit().putString(key.name, value).apply()
    }

    fun remove(key: DirectLineStorageKeys) {
        preferences.edit().remove(key.name).apply()
    }
}

enum class DirectLineStorageKeys {
    TOKEN, AURA_ID, CONVERSATION_ID, CONVERSATION_STARTED, WATERMARK, LAST_REQUEST, LAST_RESPONSE,
    DIALOG_CONTEXT, LAST_REQUEST_ID, DISCOVERABILITY_REQUEST_ID, PRE_SUGGESTIONS_REQUEST_ID,
    OOTS_REQUEST_ID, POST_PENDING
}
