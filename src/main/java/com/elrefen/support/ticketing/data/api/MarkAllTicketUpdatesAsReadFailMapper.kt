package com.elrefen.support.ticketing.data.api

import com.elrefen.support.ticketing.data.TicketingError
import unnamed.ErrorInfo
import unnamed.asTicketingCreateError

private class MarkAllTicketUpdatesAsReadFailMapper : (ErrorInfo) -> TicketingError {
    /**
     * Failures share the same conversion to TicketingError used by ticket creation.
     */
    override fun invoke(error: ErrorInfo): TicketingError = error.asTicketingCreateError()
}
