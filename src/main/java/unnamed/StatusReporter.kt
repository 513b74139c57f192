/*
 * Receives a reported status plus details, which may be null.
 */
package unnamed

import com.elrefen.web.bridge.ReportStatus

interface StatusReporter {
    fun report(status: ReportStatus, details: String?)
}
