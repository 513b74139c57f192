/*
 * Fetches a fresh 4P token configuration and lets concurrent callers share one pending result.
 * Under tokenMutex, refreshConfig decides whether a caller starts a new CompletableDeferred or
 * joins the current one. The starter runs doRefresh under configMutex, saves the auth methods to
 * configStorage, and completes the deferred that the joined callers await. renewConfig always
 * starts a refresh, and renewTokenInfo maps the token response to FourthPlatformConfig.
 */
package unnamed

import com.elrefen.fourthplatform.apiclient.config.network.TokenInfoResponseDTO
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

internal class ConfigRepository(
    private val configApiClient: ConfigApiClient,
    private val configStorage: ConfigStorage,
    private val renewSession: RenewSessionUseCase,
    private val scope: DefaultCoroutineScope,
    diskDispatcher: CoroutineScopeHolder,
    tweakRepository: TweakRepository,
    private val logger: EventLogger,
) {

    /**
     * tokenMutex is held only while the shared deferred is picked or swapped, and configMutex
     * makes the network refreshes run one at a time.
     */
    private val tokenMutex = Mutex()
    private val configMutex = Mutex()
    private var config: FourthPlatformConfig? = null

    private lateinit var ongoingRefreshTokenInfoDeferred: CompletableDeferred<Result<FourthPlatformConfig>>

    private suspend fun refreshConfig(
        shouldRefresh: () -> Boolean,
        doRefresh: suspend () -> Result<FourthPlatformConfig>,
        onComplete: () -> Unit,
    ): Result<FourthPlatformConfig> {
        var shouldDoWork = false
        val config = tokenMutex.withLock {
            // Even if shouldRefresh() is false, there might be an
            // ongoingRefreshTokenInfoDeferred started by renewConfig()
            if (shouldRefresh()) {
                shouldDoWork = true
                // Callers that arrive later join this newer deferred, and earlier callers keep
                // awaiting the one they captured.
                ongoingRefreshTokenInfoDeferred = CompletableDeferred()
            }
            ongoingRefreshTokenInfoDeferred
        }
        if (shouldDoWork) {
            try {
                val result = configMutex.withLock { doRefresh() }
                if (result.isSuccess) {
                    configStorage.saveConfig(result.getOrThrow().authMethods)
                } else {
                    // A failed refresh saves an empty list, so no stale auth methods stay stored.
                    configStorage.saveConfig(emptyList())
                }
                config.complete(result)
                onComplete()
            } catch (e: Throwable) {
                // Completing exceptionally before rethrowing makes joined callers fail with the
                // same error instead of waiting forever.
                config.completeExceptionally(e)
                throw e
            }
        }

        // For the caller that did the work, this returns at once because the deferred is already
        // complete.
        return config.await()
    }

    suspend fun renewConfig(): Result<FourthPlatformConfig> {
        return refreshConfig(
            shouldRefresh = { true },
            doRefresh = { renewTokenInfo() },
            onComplete = { /* Nothing needed */ },
        )
    }

    private suspend fun renewTokenInfo(): Result<FourthPlatformConfig> {
        return when (val result = configApiClient.getFourthPlatformToken()) {
            is Result.Failure -> {
                logger.logError("Error renewing 4P config")
                Result.Failure(result.errorPayload.mapToFourthPlatformError())
            }

            is Result.Success<TokenInfoResponseDTO> -> {
                logger.logWith("4P config (token and userId) renewed successfully")
                val tokenConfig = FourthPlatformConfig(
                    token = result.value.accessToken,
                    userId = result.value.userId,
                    authMethods = result.value.authMethods,
                )
                // The config is cached only on success, and a failure leaves the previous value in
                // place.
                config = tokenConfig
                Result.Success(tokenConfig)
            }
        }
    }

    private val refreshInProgress = AtomicBoolean(false)
    private val renewInProgress = AtomicBoolean(false)
}
