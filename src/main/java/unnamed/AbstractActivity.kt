package unnamed

import android.os.Handler
import android.os.Looper

/**
 * Base of the logged-out login screens: a [LoginSessionBase] whose screens share the login session
 * and post their delayed work on [handler], which runs on the main thread.
 */
abstract class AbstractActivity : LoginSessionBase(), Injectable {

    val handler: Handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // Work posted by this screen does not outlive it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
