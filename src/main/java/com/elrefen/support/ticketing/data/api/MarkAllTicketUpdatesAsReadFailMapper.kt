/*
 * Turns an ApiError into a TicketingError by delegating to asTicketingCreateError, packaged as a
 * function-typed class.
 */
package com.elrefen.support.ticketing.data.api

import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ApiError
import unnamed.asTicketingCreateError

private class MarkAllTicketUpdatesAsReadFailMapper : (ApiError) -> TicketingError {
    override fun invoke(error: ApiError): TicketingError = error.asTicketingCreateError()
}
