package unnamed

internal class ClearConfigCacheCoroutine(private val repository: FourthPlatformConfigRepository) {
    suspend fun run() {
        val mutex = repository.mutex
        // Holds the repository's mutex, so clearing cannot interleave with other locked cache
        // access.
        mutex.lock()
        try {
            repository.cache = null
        } finally {
            mutex.unlock()
        }
    }
}
