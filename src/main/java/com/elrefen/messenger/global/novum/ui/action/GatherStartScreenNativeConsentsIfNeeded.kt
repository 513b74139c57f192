/*
 * Starts a coroutine tied to the activity's lifecycle that keeps asking the consents manager to
 * gather consents until it reports none are pending.
 */
package com.elrefen.messenger.global.novum.ui.action

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.AuthRequest
import unnamed.ConsentsManager
import unnamed.DefaultConsentsManager

class GatherStartScreenNativeConsentsIfNeeded(
    val activity: AuthRequest,
    consentsManager: DefaultConsentsManager
) {
    val consentsManager: ConsentsManager = consentsManager

    fun gatherNativeConsents() {
        // Because the loop runs in lifecycleScope, it is cancelled when the activity's lifecycle
        // ends.
        activity.lifecycleScope.launch {
            // Keep gathering while the manager reports pending consents
            while (consentsManager.shouldGatherConsents()) {
                consentsManager.gatherConsents()
            }
        }
    }
}
