package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise

/**
 * Whether the consent platform still has consents to gather.
 */
class ConsentsState(private val consentsManager: ConsentsManager) {
    fun state(): Promise<Boolean, Unit, Unit> = Deferred2<Boolean, Unit, Unit>().resolve(consentsManager.shouldGatherConsents())
}
