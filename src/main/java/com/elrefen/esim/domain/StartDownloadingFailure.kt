/*
 * Reports a start-download failure as a Failed event with a fixed code.
 */
package com.elrefen.esim.domain

internal class StartDownloadingFailure(
    private val owner: EsimActivationFlowBL,
) : () -> Unit {

    override fun invoke() =
        owner.events.onNext(
            EsimActivationEvent.Failed("development-error")
        )
}
