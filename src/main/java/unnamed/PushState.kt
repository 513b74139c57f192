package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise

/**
 * Whether the app is unlocked: true when the secure session's unlock check passes, false when it
 * asks for the unlock screen.
 */
class PushState(private val pinUnlockManager: PinUnlockManager) {
    operator fun invoke(): Promise<Boolean, Unit, Unit> {
        val unlocked = Deferred2<Boolean, Unit, Unit>()
        StateHolder2(pinUnlockManager).resolveUnlock().done { unlocked.resolve(true) }.fail { unlocked.resolve(false) }
        return unlocked
    }
}
