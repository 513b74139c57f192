package unnamed

import android.app.Application
import com.elrefen.commons.log.Logger

/**
 * The app's side of the Medallia feedback SDK, which this build does not carry: it keeps whether
 * the SDK is running or paused and the custom parameters the app gives it. Initialising always
 * succeeds, since nothing has to be reached.
 */
class MedalliaSdk {

    var initialized = false
        private set

    var paused = false
        private set

    val customParameters = LinkedHashMap<String, String>()

    fun init(application: Application, onSuccess: () -> Unit, onError: (Int, String) -> Unit) {
        initialized = true
        Logger.d(TAG, "init")
        onSuccess()
    }

    fun stop() {
        initialized = false
    }

    fun clear() {
        customParameters.clear()
    }

    fun pause() {
        paused = true
    }

    fun resume() {
        paused = false
    }

    fun setCustomParameter(key: String, value: String) {
        customParameters[key] = value
    }

    private companion object {
        const val TAG = "MedalliaSdk"
    }
}
