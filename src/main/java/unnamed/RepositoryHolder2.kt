package unnamed

import com.elrefen.inappmessages.domain.InAppMessagesRepository

/**
 * Holds one of several repository types untyped; callers must know which constructor was used.
 */
class RepositoryHolder2 {
    val repository: Any

    constructor(repository: RepositorySource) {
        this.repository = repository
    }

    // Prepares the held repository first, then runs the request on it
    suspend fun execute(params: ReceivedTrackingInfo): Any? {
        (repository as MedalliaHolder).rebuildMappingsIfEmpty()
        return (repository as MedalliaHolder).getTrackingMappings(params)
    }

    constructor(storage: KeyValueStorage) {
        this.repository = storage
    }

    constructor(inAppMessagesRepository: InAppMessagesRepository) {
        this.repository = inAppMessagesRepository
    }

    internal constructor(repository: MedalliaHolder) {
        this.repository = repository
    }
}
