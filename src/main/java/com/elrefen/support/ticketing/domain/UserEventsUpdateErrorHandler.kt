/*
 * Acts as an exception callback. Whatever the exception, it emits a Failure carrying
 * TicketingError.UnknownError, so the cause itself is not passed on.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ApiResult
import unnamed.Emitter
import unnamed.TicketDetail

internal class UserEventsUpdateErrorHandler(
  val callback: Emitter<ApiResult<TicketingError, TicketDetail>>
) : (Exception) -> Unit {

  override fun invoke(exception: Exception) {
    callback.emit(
      ApiResult.Failure(TicketingError.UnknownError)
    )
  }
}
