/*
 * Ticket errors are Throwables, so they can travel as failures; only a failed creation carries
 * extra data.
 */
package com.elrefen.support.ticketing.data

sealed class TicketingError: Throwable() {
    object NoDataError: TicketingError()
    object ConnectivityError: TicketingError()
    object UnknownError: TicketingError()
    object NoTicketsError: TicketingError()
    class TicketCreationFailedError(val ticketTitle: String): TicketingError()
}
