package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The coroutine block the maintenance presenter launches once notifications may be shown: it
 * subscribes the device to the "maintenance is finished" notification.
 */
class NotifyWhenFinished(
    private val presenter: MaintenancePresenter,
    private val completion: Continuation<Unit>?
) : Function2<Any?, Continuation<ScreenState>, Any?> {

    override fun invoke(scope: Any?, continuation: Continuation<ScreenState>): Any? =
        suspend { subscribe() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun subscribe(): ScreenState =
        (presenter.dispatcher.repository as MaintenanceStorageOwner).subscribeToNotifications()
}
