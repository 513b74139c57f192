/*
 * Preview message-id callback that always throws NullPointerException without reading the id.
 */
package com.elrefen.inappmessages

import com.elrefen.inappmessages.domain.model.InAppMessageId

internal class ShowInAppMessagePreviewIdCallback : (InAppMessageId) -> Unit {
    override fun invoke(messageId: InAppMessageId) {
        throw NullPointerException()
    }
}
