package unnamed

import com.elrefen.support.ticketing.domain.Ticket

/** The tickets and ticket details last fetched, kept for the app's run. */
class TicketingStorage {
    @Volatile
    var tickets: List<Ticket>? = null

    val ticketDetails: MutableMap<String, TicketDetail> = java.util.concurrent.ConcurrentHashMap()
}

/** The ticketing events of the app that the ticketing repository is built with. */
class TicketingAppEventHandler

/** Hands what a repository loads to the one who asked, until it completes. */
interface Emitter<T> {
    fun emit(value: T)

    fun complete()
}
