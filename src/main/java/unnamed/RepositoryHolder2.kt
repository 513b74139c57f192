/*
 * Wraps one repository-like object behind a single `Any` field, set by one of four constructors.
 * Only `execute` uses it, and it treats the object as a MedalliaConfigRepository, so it only works
 * when the holder was built from that type. A holder built from any other source makes the cast
 * throw ClassCastException.
 */
package unnamed

import com.elrefen.inappmessages.domain.InAppMessagesRepository
import com.elrefen.medallia.data.MedalliaConfigRepository

class RepositoryHolder2 {
    val repository: Any

    constructor(repository: RepositorySource) {
        this.repository = repository
    }

    // Prepares the held repository first, then runs the request on it
    suspend fun execute(params: ReceivedTrackingInfo): Any? {
        (repository as MedalliaConfigRepository).initTrackingMappingCacheIfNeeded()
        val event = params.receivedTrackingEvent
        // After the cast, `repository` is smart-cast. The key holds the screen name, the event
        // name (null when there is no event) and each property's `toString()`. The list is empty
        // when the event or its properties are null.
        return repository.getCustomParams(ScreenKey(params.screenName, event?.name, event?.properties?.map { it.toString() } ?: emptyList()))
    }

    constructor(storage: KeyValueStorage) {
        this.repository = storage
    }

    constructor(inAppMessagesRepository: InAppMessagesRepository) {
        this.repository = inAppMessagesRepository
    }

    internal constructor(repository: MedalliaConfigRepository) {
        this.repository = repository
    }
}
