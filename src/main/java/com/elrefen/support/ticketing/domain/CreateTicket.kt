/*
 * Creates a ticket from the request's form. The form's fields pass through its source's promise,
 * then go to the repository on the IO scheduler, and the repository's reply is mapped to a
 * TicketDetail on the UI scheduler.
 */
package com.elrefen.support.ticketing.domain

import com.elrefen.deferred.Promise
import com.elrefen.deferred.chain
import com.elrefen.deferred.map
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import javax.inject.Inject
import unnamed.CreateTicketRequest
import unnamed.ThreadSchedulers
import unnamed.TicketDetail
import unnamed.TicketForm
import unnamed.promise
import unnamed.toDomain

class CreateTicket @Inject constructor(
  val ticketingRepository: TicketingRepository,
  val request: CreateTicketRequest
) {

  fun execute(): Promise<TicketDetail, TicketingError, Unit> {
    // Precondition: request.form must be a TicketForm, or this cast throws ClassCastException.
    val form = request.form as TicketForm
    val formFields = form.fields()
    return form.source.promise(formFields).chain(
      ThreadSchedulers.io.scheduler,
      { fields ->
        ticketingRepository.createTicket(fields).map(
          ThreadSchedulers.ui.scheduler
        ) { toDomain(it) }
      }
    )
  }
}
