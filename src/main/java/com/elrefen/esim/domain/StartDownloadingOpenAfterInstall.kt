/*
 * Emits OpenAfterInstallUrl with the owner's afterInstallEsimUrl; invoking before that lateinit is
 * set throws.
 */
package com.elrefen.esim.domain

internal class StartDownloadingOpenAfterInstall(
    private val owner: EsimActivationFlowBL,
) : () -> Unit {

    override fun invoke() =
        owner.events.onNext(
            EsimActivationEvent.OpenAfterInstallUrl(owner.afterInstallEsimUrl)
        )
}
