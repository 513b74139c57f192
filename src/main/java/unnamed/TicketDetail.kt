package unnamed

import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.api.TicketDTO
import com.elrefen.support.ticketing.data.api.TicketDetailDTO
import com.elrefen.support.ticketing.data.api.TicketEventDTO
import com.elrefen.support.ticketing.data.api.TicketStatusDTO
import com.elrefen.support.ticketing.domain.Ticket
import com.elrefen.support.ticketing.domain.TicketEventType
import com.elrefen.support.ticketing.domain.TicketOrigin
import com.elrefen.support.ticketing.domain.TicketStatus

/**
 * A ticket as its detail screen shows it: its events in the server's order, led by its header
 * when the ticket has a code.
 */
data class TicketDetail(val id: String, val title: String, val events: List<Any>)

/** The header of a ticket's events: its code and the line it is about. */
data class TicketHeaderEvent(val code: String, val line: String?)

/** One event of a ticket's history. */
data class TicketEvent(
    val date: String,
    val eventType: TicketEventType,
    val status: TicketStatus?,
    val text: String,
    val detailText: String?,
)

/** A status type the app doesn't know is UNKNOWN. */
fun TicketStatusDTO.toTicketStatus(): TicketStatus =
    TicketStatus(name, TicketStatus.Type.values().firstOrNull { it.name.equals(type, ignoreCase = true) }
        ?: TicketStatus.Type.UNKNOWN)

fun TicketDTO.toTicket(): Ticket = Ticket(
    id = id,
    dateInfo = creationDate,
    title = title,
    status = status.toTicketStatus(),
    // Only the support chat is named; any other origin is the create-ticket form.
    origin = if (origin.equals(TicketOrigin.SUPPORT_CHAT.name, ignoreCase = true)) TicketOrigin.SUPPORT_CHAT else TicketOrigin.CREATE_TICKET,
    hasUnreadUpdates = hasUnreadUpdates,
)

fun TicketEventDTO.toTicketEvent(): TicketEvent = TicketEvent(
    date = date,
    eventType = TicketEventType.values().firstOrNull { it.name.equals(eventType, ignoreCase = true) } ?: TicketEventType.UNKNOWN,
    status = status?.toTicketStatus(),
    text = text,
    detailText = detailText,
)

fun TicketDetailDTO.toTicketDetail(): TicketDetail {
    val header = code?.let { listOf(TicketHeaderEvent(it, line)) }.orEmpty()
    return TicketDetail(id, title, header + events.map { it.toTicketEvent() })
}

/** A request that fails for want of a connection is a connectivity error; any other, unknown. */
fun ApiError.asTicketingCreateError(): TicketingError =
    if (this is NotConnectedError) TicketingError.ConnectivityError else TicketingError.UnknownError
