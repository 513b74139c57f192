/*
 * Wraps SupportDiagnosticsApiClient.mapError as an ApiError-to-SupportDiagnosticsError function,
 * using the client stored in client.
 */
package com.elrefen.support.diagnostics.data.api

import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import unnamed.ApiError

private class SendGoBackErrorMapper : (ApiError) -> SupportDiagnosticsError {
    /**
     * Must be assigned before invoke, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var client: SupportDiagnosticsApiClient

    override fun invoke(p1: ApiError): SupportDiagnosticsError = with(client) { mapError(p1) }
}
