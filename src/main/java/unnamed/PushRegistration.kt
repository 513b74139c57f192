package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Registers the device for push notifications; the application starts it on the registration's
 * dispatcher and does not wait for it.
 */
class PushRegistration(
    val dispatcher: CoroutineContext,
    private val registrar: suspend () -> Unit
) {
    suspend fun register() {
        registrar()
    }
}
