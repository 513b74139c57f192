/*
 * Errors a diagnostics repository call can reject with. NoContext means no workflow context is
 * stored.
 */
package com.elrefen.support.diagnostics.data

enum class SupportDiagnosticsError {
    ConnectivityError, NoDataError, NoContext, UnknownError
}
