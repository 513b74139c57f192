package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise

/**
 * Whether a PIN screen guards the app when a screen resumes (see ActivityResumeTask): a PIN to set,
 * or the PIN lock on.
 */
class AppUnlockedState(private val pinUnlockManager: PinUnlockManager) {
    fun state(): Promise<Boolean, Unit, Unit> =
        Deferred2<Boolean, Unit, Unit>().resolve(pinUnlockManager.isAutoLockDue() || pinUnlockManager.isPinBypassed())
}
