/*
 * When run, sends an unchanged copy of the alert message via the handler's sender.
 */
package com.elrefen.web.bridge

private class AlertMessageHandlerAction(
  private val handler: AlertMessageHandler,
  private val message: Message<Alert>
) : () -> Unit {

  override fun invoke() {
    handler.sender.send(message.copy())
  }
}
