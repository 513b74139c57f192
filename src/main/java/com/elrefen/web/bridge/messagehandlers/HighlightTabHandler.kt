/*
 * Highlights a navigation tab on request: a missing payload or section is answered at once with a
 * bad-request error, otherwise the section navigator is called inside a coroutine. This handler
 * sends no reply on success; only the navigator's failure callback answers, with a 'Section not
 * found' error.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.commons.coroutines.CoroutineLauncher
import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.HighlightTab
import com.elrefen.web.bridge.Message
import unnamed.MessageHandler
import unnamed.Responder
import unnamed.SectionNavigator

class HighlightTabHandler(
    private val sectionNavigator: SectionNavigator,
    private val responder: Responder,
    private val coroutineScope: CoroutineLauncher
) : MessageHandler<HighlightTab> {

    override fun handle(message: Message<HighlightTab>) {
        message.payload().map {
            val section = it.section
            if (section == null) {
                responder.send(message.createError(ErrorType.BAD_REQUEST, "Missing section"))
            } else {
                coroutineScope.launch {
                    val onFailure = {
                        responder.send(message.createError(ErrorType.BAD_REQUEST, "Section not found"))
                    }
                    if (it.animate) {
                        // Animated highlighting takes an index; a null index becomes 0.
                        sectionNavigator.highlightTab(section, it.index ?: 0, onFailure)
                    } else {
                        // The non-animated call ignores any index in the payload.
                        sectionNavigator.highlightTab(section, onFailure)
                    }
                }
            }
        }.ifEmpty {
            responder.send(message.createError(ErrorType.BAD_REQUEST, "Missing payload"))
        }
    }
}
