/*
 * Function object whose invocation does nothing; an empty no-argument callback.
 */
package com.elrefen.support.ticketing.ui

internal object AnimatableTicketStepRunExitAnimation1 : () -> Unit {

  override fun invoke() {
    // do nothing
  }
}
