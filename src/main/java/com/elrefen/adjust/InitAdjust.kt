/*
 * Sets up deep-link handling and keeps the link registrar's enabled state following consent.
 * Invoking the instance first initializes the registrar with a callback that passes each received
 * Uri to the link handler. It then launches a coroutine that collects the consent repository's
 * enabled flow into the registrar.
 */
package com.elrefen.adjust

import android.app.Application
import android.net.Uri
import kotlinx.coroutines.launch
import unnamed.AdjustLinkHandlerHolder
import unnamed.ApplicationScope
import unnamed.ConsentRepository
import unnamed.LinkListenerRegistrar

class InitAdjust(
    private val application: Application,
    internal val linkRegistrar: LinkListenerRegistrar,
    private val linkHandler: AdjustLinkHandlerHolder,
    private val consentRepository: ConsentRepository,
    private val applicationCoroutineScope: ApplicationScope
) {
    operator fun invoke() {
        linkRegistrar.initialize(application) { uri: Uri ->
            linkHandler.handleDeepLink(uri)
        }

        // Launched only after initialize has returned, so setEnabled never reaches an
        // uninitialized registrar; invoke itself does not wait for any consent value.
        applicationCoroutineScope.launch {
            consentRepository.observeEnabled().collect(EnabledFlowCollector(this@InitAdjust))
        }
    }
}
