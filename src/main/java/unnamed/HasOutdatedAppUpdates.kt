package unnamed

import com.elrefen.deferred.Promise
import java.util.concurrent.TimeUnit

/**
 * Whether the app update answer kept in memory was checked more than a day ago, so it has to be
 * asked for again.
 */
class HasOutdatedAppUpdates(
    private val repository: AppUpdateRepository,
    private val timeProvider: TimeProvider,
    private val deferredFactory: DeferredFactory
) {
    fun execute(): Promise<Boolean?, Void?, Void?> {
        val deferred = deferredFactory.createDeferred<Boolean?, Void?, Void?>()
        val lastCheckTime = repository.memoryStorage.getLastCheckTime()
        deferred.resolve(lastCheckTime != null && timeProvider.currentTimeMillis() - lastCheckTime > ONE_DAY_MILLIS)
        return deferred
    }

    private companion object {
        val ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1)
    }
}
