/*
 * Ignores the CalendarEventResult it receives and replies to the original message with an Empty
 * payload through the handler's sender.
 */
package com.elrefen.web.bridge

import unnamed.CalendarEventResult

private class CreateCalendarEventMessageHandlerAction(
  private val handler: CreateCalendarEventMessageHandler,
  private val message: Message<CreateCalendarEvent>
) : (CalendarEventResult) -> Unit {

    override fun invoke(it: CalendarEventResult) {
        handler.sender.send(message.copy(payload = Empty()))
    }
}
