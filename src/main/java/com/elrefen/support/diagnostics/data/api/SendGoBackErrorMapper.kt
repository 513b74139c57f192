package com.elrefen.support.diagnostics.data.api

import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import unnamed.ErrorInfo

/**
 * Delegates to the client's mapError; client must be set before the first invoke, or lateinit
 * throws.
 */
private class SendGoBackErrorMapper : (ErrorInfo) -> SupportDiagnosticsError {
    lateinit var client: SupportDiagnosticsApiClient

    override fun invoke(p1: ErrorInfo): SupportDiagnosticsError = with(client) { mapError(p1) }
}
