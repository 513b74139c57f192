package unnamed

import com.elrefen.commons.log.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The app's side of the Topaz device-intelligence SDK, which this build does not carry: it keeps
 * the steps the app takes (initialised, started with a key, sessions tracked) and gives no token and
 * no sync id, so the callers' fallbacks apply.
 */
class TopazSdk {

    var initialized = false
        private set

    var sdkKey: String? = null
        private set

    val trackedSessions = mutableListOf<kotlin.Pair<String, Map<String, Any>>>()

    /** The sync ids the SDK reports; none without the SDK. */
    val syncIds: Flow<String> = MutableSharedFlow()

    fun init() {
        initialized = true
        Logger.d(TAG, "init")
    }

    fun start(sdkKey: String) {
        this.sdkKey = sdkKey
        Logger.d(TAG, "start")
    }

    fun trackSession(sessionId: String, options: Map<String, Any>) {
        trackedSessions.add(sessionId to options)
        Logger.d(TAG, "trackSession $sessionId")
    }

    /** The device token the SDK would give; null without the SDK. */
    fun getToken(): String? = null

    /** Whether the SDK runs on this device; never without the SDK. */
    fun isSupported(): Boolean = false

    private companion object {
        const val TAG = "TopazSdk"
    }
}
