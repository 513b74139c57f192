/*
 * When run, replies to the confirm message with a FeedbackResponse(false) payload through the
 * handler's sender.
 */
package com.elrefen.web.bridge

private class ConfirmMessageHandlerNoAction(
  private val handler: ConfirmMessageHandler,
  private val message: Message<Confirm>
) : () -> Unit {

  override fun invoke() {
    handler.sender.send(message.copy(payload = FeedbackResponse(false)))
  }
}
