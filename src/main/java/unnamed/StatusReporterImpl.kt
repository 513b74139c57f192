package unnamed

import com.elrefen.apprating.data.api.AccountStatusEventDTO
import com.elrefen.apprating.data.api.StatusEventsDTO
import com.elrefen.web.bridge.ReportStatus

/**
 * Records the account status a web page reports for the app rating: the reported status becomes
 * the current one and joins the stored events (the last 200 kept, the newest last), stamped in
 * seconds.
 */
class StatusReporterImpl(private val store: StatusEventsStore) : StatusReporter {

    override fun report(status: ReportStatus, details: String?) {
        val event = AccountStatusEventDTO(status.name, (System.currentTimeMillis() / 1000).toInt(), details)
        val saved = store.storage.getValue(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO::class.java)
        val events = (saved?.statusEvents.orEmpty() + event).takeLast(200).toMutableList()
        store.saveStatusEvents(StatusEventsDTO(status.name, events))
    }
}
