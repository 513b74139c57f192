/*
 * Function object whose invocation does nothing; an empty feedback callback.
 */
package com.elrefen.web.bridge

private object FeedbackMessageMessageHandlerNoOp : () -> Unit {

  override fun invoke() {
    // Do nothing
  }
}
