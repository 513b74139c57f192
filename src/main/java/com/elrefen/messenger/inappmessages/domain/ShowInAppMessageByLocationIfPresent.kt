/*
 * Looks up the pending in-app message for a location. Once that lookup completes, on the main UI
 * thread, it either opens the message's URL and navigates home with the message id, or shows the
 * message as a modal.
 */
package com.elrefen.messenger.inappmessages.domain

import android.net.Uri
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onDone
import com.elrefen.inappmessages.domain.InAppMessagesRepository
import unnamed.InAppMessageActions
import unnamed.InAppMessageLocation
import unnamed.ModuleMessage
import unnamed.OpenUrlAction

class ShowInAppMessageByLocationIfPresent(
    private val repository: InAppMessagesRepository,
    private val actions: InAppMessageActions
) {

    fun show(location: InAppMessageLocation) {
        repository.getPendingMessageMetadataByLocation(location)
            .onDone(ExecutionContext.Ui.Main) {
                val id = it.id
                // An action that is neither an OpenUrlAction nor a ModuleMessage matches no
                // branch, so nothing is shown.
                when (val action = it.action) {
                    is OpenUrlAction -> {
                        val uri = Uri.parse(action.url)
                        actions.presenter.urlHandler.openMessageUrl(uri)
                        actions.navigator.navigateHome(id, true)
                    }

                    is ModuleMessage -> {
                        actions.presenter.showMessageModal(id)
                    }
                }
            }
    }
}
