/*
 * Picks the text to copy from a conversation message. A TEXT message gives its body text, or an
 * empty string when that text is null. Every other message type gives an empty string.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action

import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationElement
import com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model.ConversationMessage
import unnamed.CopyToClipboardActionProvider

private class CopyToClipboardTextLambda(
    private val provider: CopyToClipboardActionProvider
) : Function1<ConversationMessage, String> {

    override fun invoke(message: ConversationMessage): String {
        return when (message.type) {
            ConversationElement.Type.TEXT -> message.options.content.body.text ?: ""
            else -> ""
        }
    }
}
