/*
 * Function object that ignores its ApiError input and always returns Unit.
 */
package com.elrefen.support.ticketing.data.api

import unnamed.ApiError

private class MarkAllTicketUpdatesAsReadSuccessMapper : (ApiError) -> Unit {
    override fun invoke(from: ApiError) = Unit
}
