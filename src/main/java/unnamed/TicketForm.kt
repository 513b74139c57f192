package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise
import com.elrefen.deferred.chain
import com.elrefen.deferred.map
import com.elrefen.support.ticketing.data.TicketingError
import java.util.concurrent.Executor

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

/** The promise returned settles as the one next returns, run on executor with this one's value. */
fun <D, F, P, D2> all(promise: Promise<D, F, P>, executor: Executor, next: (D) -> Promise<D2, F, P>): Promise<D2, F, P> =
    promise.chain(executor, next)

/** This promise's value mapped on executor. */
fun <D, F, P, R> Promise<D, F, P>.nativePromise(executor: Executor, mapper: (D) -> R): Promise<R, F, P> = map(executor, mapper)

/** The created ticket as the flow opens it. */
fun toDomain(detail: TicketDetail): TicketDetail = detail
