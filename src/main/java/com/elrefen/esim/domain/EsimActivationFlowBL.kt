/*
 * Holds the activation state and the events subject that this package's callback classes emit
 * into, and can play a timed fake activation flow.
 */
package com.elrefen.esim.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Subject

class EsimActivationFlowBL internal constructor(
    val coroutineDispatcher: CoroutineDispatcher,
    val getEsimActivationFlowOverridedResult: GetEsimActivationFlowOverridedResult,
    val downloadEsimSubscription: DownloadEsimSubscription,
) {

    internal val events = Subject<EsimActivationEvent>()
    var activationId : String? = null
    /**
     * Scales both fake-flow delays; for example, 2 gives waits of 2 s and then 6 s.
     */
    var delayFactor: Long = 1
    var pendingUrl: String? = null
    lateinit var afterInstallEsimUrl: String

    internal fun simulateFakeActivationFlowAndThen(onFinished: () -> Unit) {
        // Runs in a new coroutine scope, and onFinished is invoked inside it on
        // coroutineDispatcher.
        CoroutineScope(coroutineDispatcher).launch {
            events.onNext(EsimActivationEvent.Started(activationId))
            delay(1000 * delayFactor)
            events.onNext(EsimActivationEvent.Activating(activationId))
            delay(3000 * delayFactor)
            onFinished()
        }
    }
}
