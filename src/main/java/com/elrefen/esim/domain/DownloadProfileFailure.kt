/*
 * Turns a download error code into a Failed event on the owner's events.
 */
package com.elrefen.esim.domain

internal class DownloadProfileFailure(
    private val owner: EsimActivationFlowBL,
) : (String) -> Unit {

    override fun invoke(errorCode: String) =
        owner.events.onNext(EsimActivationEvent.Failed(errorCode))
}
