package unnamed

import android.os.SystemClock

/** Records when the user last acted on the web screen itself (back or close). */
class UserActionTracker {
    var lastUserActionAt: Long = 0L
        private set

    fun onUserAction() {
        lastUserActionAt = SystemClock.elapsedRealtime()
    }
}
