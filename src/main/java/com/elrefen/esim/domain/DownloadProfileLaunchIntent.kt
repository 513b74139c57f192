/*
 * Emits the given intent as a LaunchIntent event tagged with the owner's activationId, possibly
 * null.
 */
package com.elrefen.esim.domain

import android.content.Intent

internal class DownloadProfileLaunchIntent(
    private val owner: EsimActivationFlowBL,
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) =
        owner.events.onNext(
            EsimActivationEvent.LaunchIntent(owner.activationId, intent)
        )
}
