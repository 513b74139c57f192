/*
 * Callback for a preview error that reads the error's ordinal, then always throws
 * NullPointerException.
 */
package com.elrefen.inappmessages

import com.elrefen.inappmessages.domain.model.MessagePreviewError

internal class ShowInAppMessagePreviewErrorCallback : (MessagePreviewError) -> Unit {
    override fun invoke(error: MessagePreviewError) {
        error.ordinal
        throw NullPointerException()
    }
}
