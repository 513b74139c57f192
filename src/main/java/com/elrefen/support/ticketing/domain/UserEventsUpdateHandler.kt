/*
 * Callback for fetched user data. It sets that data on each USER event of the held ticket detail,
 * changing the detail in place, and then emits that same detail as a Success to the result
 * emitter.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ApiResult
import unnamed.ResultEmitter
import unnamed.TicketDetail
import unnamed.UserData

internal class UserEventsUpdateHandler(
  val callback: ResultEmitter<ApiResult<TicketingError, TicketDetail>>,
  val owner: GetTicketDetail,
  val ticketDetail: TicketDetail
) : (UserData) -> Unit {

  override fun invoke(userData: UserData) {
    ticketDetail.events
      .filter { it.eventType == TicketEventType.USER }
      .forEach { it.userData = userData }
    callback.emit(ApiResult.Success<TicketingError, TicketDetail>(ticketDetail))
  }
}
