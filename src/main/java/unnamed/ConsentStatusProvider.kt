/*
 * Declares a consent provider whose load call returns at once, and use-case classes that only keep
 * their constructor dependencies; KeyValueStorageUseCase takes a valueMapper but does not store
 * it.
 */
package unnamed

internal class ConsentStatusProvider(
    private val appConsentsManager: WebViewCallbacks,
    private val appConsentsRepository: ConsentsHolder,
) {

    // Completes without loading anything.
    suspend fun loadRemoteConsentsIfNeeded() {
    }
}

internal class InForegroundUseCase(
    private val inForeground: IsAppInForeground,
)

internal class WebConfigUseCase(
    private val webConfigRepository: SessionInfoStore,
)

internal class RepositoryUseCase(
    private val repository: DataRepository,
)

internal class KeyValueStorageUseCase(
    private val keyValueStorage: KeyValueStorage,
    valueMapper: ValueMapper,
)
