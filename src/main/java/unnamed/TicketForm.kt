package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise
import com.elrefen.support.ticketing.data.TicketingError

/** The ticket being asked for: the form whose answers make it. */
class CreateTicketRequest(@JvmField val form: Any)

/** The answers of a ticket's form, read from their source. */
class TicketForm(@JvmField val source: TicketFormSource) {
    fun fields(): Set<String> = source.load().keys
}

/** Where a form's answers are kept, by their key. */
interface TicketFormSource {
    fun load(): MutableMap<String, String>
}

/** Resolves with the answers of fields that the source holds. */
fun TicketFormSource.promise(fields: Set<String>): Promise<Map<String, String?>, TicketingError, Unit> {
    val answers = load()
    return Deferred2<Map<String, String?>, TicketingError, Unit>().resolve(fields.associateWith { answers[it] })
}

/** The created ticket as the flow opens it. */
fun toDomain(detail: TicketDetail): TicketDetail = detail
