/*
 * When run with a FetchResponse, replies to the fetch request with that response as its payload.
 */
package com.elrefen.web.bridge

private class FetchMessageHandlerAction(
  private val handler: FetchMessageHandler,
  private val message: Message<FetchDTO>
) : (FetchResponse) -> Unit {

  override fun invoke(response: FetchResponse) {
    handler.sender.send(message.copy(payload = response))
  }
}
