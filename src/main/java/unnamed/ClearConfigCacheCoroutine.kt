package unnamed

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository

internal class ClearConfigCacheCoroutine(private val repository: FourthPlatformConfigRepository) {
    suspend fun run() {
        // The repository clears its cached token info under its own config lock.
        repository.clearCache()
    }
}
