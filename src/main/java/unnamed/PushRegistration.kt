package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Registers the device for push notifications; the application starts it on the registration's
 * dispatcher and does not wait for it. Registering schedules the non-authenticated push
 * subscription as a job of [jobScheduler] (SubscribeRunnable).
 */
class PushRegistration(
    val dispatcher: CoroutineContext,
    @JvmField val jobScheduler: WorkManagerJobScheduler
) {
    suspend fun register() {
        SubscribeRunnable(this).run()
    }
}
