/*
 * Forwards an account status report to the status reporter and replies synchronously with an empty
 * response, or with BAD_REQUEST for an unknown feature or a missing payload.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.StatusReportDTO
import unnamed.Responder
import unnamed.StatusReporter
import unnamed.StatusReporterImpl
import unnamed.SyncMessageHandler

internal class StatusReportMessageHandler(
    responder: Responder,
    statusReporter: StatusReporterImpl
): SyncMessageHandler<StatusReportDTO>(responder) {

    private val statusReporter: StatusReporter = statusReporter

    override fun handleSync(message : Message<StatusReportDTO>) : Message<*> {
        return message.optionalPayload().map { payload ->
            val feature = payload.feature
            // Only the exact string "ACCOUNT" is accepted. Any other value, including "account" in
            // lower case, returns BAD_REQUEST without calling the reporter.
            if (feature == "ACCOUNT") {
                statusReporter.report(payload.status, payload.reason)
                message.createResponse(null)
            } else {
                message.createError(ErrorType.BAD_REQUEST, "Unknown feature")
            }
        }.value ?: message.createError(ErrorType.BAD_REQUEST, "Missing Payload")
    }
}
