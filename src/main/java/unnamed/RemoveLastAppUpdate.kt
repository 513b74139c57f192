package unnamed

import com.elrefen.deferred.Promise

/**
 * Drops the last app update answer, with its check time, from memory and from disk, so the next
 * check asks the server again.
 */
class RemoveLastAppUpdate(
    private val repository: AppUpdateRepository,
    private val deferredFactory: DeferredFactory
) {
    fun execute(): Promise<Void?, Exception?, Void?> {
        val deferred = deferredFactory.createDeferred<Void?, Exception?, Void?>()
        repository.memoryStorage.cancelUpdate()
        repository.memoryStorage.fetchUpdateInfo()
        repository.diskStorage.clear()
        deferred.resolve(null)
        return deferred
    }
}
