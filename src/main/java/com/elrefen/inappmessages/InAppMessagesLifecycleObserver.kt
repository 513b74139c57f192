package com.elrefen.inappmessages

import com.elrefen.inappmessages.domain.InAppMessagesRepository
import com.elrefen.lifecycle.AppToBackgroundListener
import unnamed.ApiClientHolder

/**
 * Holds the repository provider; the cast to InAppMessagesRepository fails at call time if the
 * holder's value is another type.
 */
class InAppMessagesLifecycleObserver(
    val repositoryProvider: ApiClientHolder,
) {
    // Flags the repository when the app moves to the background.
    val appToBackgroundListener: AppToBackgroundListener =
        AppToBackgroundListener {
            (repositoryProvider.value as InAppMessagesRepository).ready = true
        }
}
