/*
 * Emits an OpenAfterInstallUrl event; afterInstallEsimUrl must be set first or invoking throws.
 */
package com.elrefen.esim.domain

internal class DownloadProfileOpenAfterInstall(
    private val owner: EsimActivationFlowBL,
) : () -> Unit {

    override fun invoke() = owner.events.onNext(
        EsimActivationEvent.OpenAfterInstallUrl(owner.afterInstallEsimUrl)
    )
}
