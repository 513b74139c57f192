/*
 * Supplies the access token, user id and base URL used for fourth platform calls, calling the
 * config API for token info only when no cached copy exists or a renewal is requested. Concurrent
 * requests are merged: getTokenInfo lets one caller start a fetch and publish a
 * CompletableDeferred, and the other callers await that same deferred. Two flags pick the starter:
 * the cached path starts a fetch only when no fresh renewal is running, and a renewal clears the
 * cache before calling the API. configMutex guards cachedTokenInfo. The base URL is taken from a
 * tweak, then storage, then storage again after a session renewal.
 */
package com.elrefen.fourthplatform.apiclient.config

import com.elrefen.commons.log.Logger
import com.elrefen.storage.tweaks.domain.TweakId
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiResult
import unnamed.ApplicationScope
import unnamed.ConfigApiClient
import unnamed.ConfigError
import unnamed.KeyValueStorageHolder
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.AppLogger
import unnamed.NetworkError
import unnamed.RenewSessionUseCase
import unnamed.ServerError
import unnamed.StorageKey
import unnamed.TimeoutError
import unnamed.TokenInfo
import unnamed.TweakRepository
import unnamed.UnknownError

class FourthPlatformConfigRepository(
    private val configApiClient: ConfigApiClient,
    private val configStorage: KeyValueStorageHolder,
    private val renewSession: RenewSessionUseCase,
    val scope: ApplicationScope,
    private val diskDispatcher: CoroutineDispatcher,
    private val tweakRepository: TweakRepository,
    private val logger: AppLogger,
) {

    /**
     * Held only while choosing or replacing the shared deferred, never during the network call, so
     * waiters can join quickly.
     */
    private val tokenInfoMutex: Mutex = Mutex()
    /**
     * Held for the whole fetch, so cache reads and clears wait until an in-flight fetch has
     * finished.
     */
    private val configMutex: Mutex = Mutex()

    /**
     * Indicates that there is a pending request for a fresh token info to avoid
     * making multiple simultaneous calls.
     */
    val isFreshTokenRefreshing: AtomicBoolean = AtomicBoolean(false)

    /**
     * Indicates that there is a pending request to reuse a cached token info to avoid
     * making multiple simultaneous calls.
     */
    val isCachedTokenRefreshing: AtomicBoolean = AtomicBoolean(false)

    /**
     * Holds the result of the latest fetch started in getTokenInfo; callers that don't start a
     * fetch await this one.
     */
    private lateinit var ongoingRefreshTokenInfoDeferred: CompletableDeferred<ApiResult<ConfigError, TokenInfo>>
    /**
     * Set after each successful API fetch; null makes the next cached-path fetch go to the API.
     */
    private var cachedTokenInfo: TokenInfo? = null

    private suspend fun getCachedOrFreshTokenInfo(): ApiResult<ConfigError, TokenInfo> {
        // A caller joins the ongoing deferred, which may belong to a fresh renewal, when a renewal
        // is running or it loses the compare-and-set.
        return getTokenInfo(
            shouldRefresh = {
                !isFreshTokenRefreshing.get() && isCachedTokenRefreshing.compareAndSet(false, true)
            },
            fetch = {
                cachedTokenInfo?.let { ApiResult.Success(it) } ?: getFreshConfigFromApi()
            },
            reset = { isCachedTokenRefreshing.set(false) },
        )
    }

    private suspend fun getFreshConfigFromApi(): ApiResult<ConfigError, TokenInfo> {
        return when (val response = configApiClient.api.fetch({ service -> service.getTokenInfo() }, null)) {
            is ApiResult.Success -> {
                Logger.d(
                    "FourthPlatformApiClient",
                    "4P config (token and userId) renewed successfully",
                )
                val tokenInfo = TokenInfo(response.value.accessToken4P, response.value.userId4P)
                cachedTokenInfo = tokenInfo
                ApiResult.Success(tokenInfo)
            }

            is ApiResult.Failure -> {
                Logger.d("FourthPlatformApiClient", "Error renewing 4P config")
                // The when covers each error type, and a ServerError keeps its message text and
                // code.
                val error = when (val e = response.error) {
                    is NetworkError -> ConfigError.Network
                    is TimeoutError -> ConfigError.Timeout
                    is UnknownError -> ConfigError.Unknown
                    is ServerError -> ConfigError.Server(e.message.toString(), e.code)
                }
                ApiResult.Failure(error)
            }
        }
    }

    private suspend fun tryGetBaseUrlAfterRenewSession(): ApiResult<ConfigError, String> {
        // A failed renewal returns its error unchanged, and storage is not read.
        renewSession.renew().let { result ->
            if (result is ApiResult.Failure) return ApiResult.Failure(result.error)
        }
        // If the base URL is still absent after renewal, Unknown is returned.
        return configStorage.storage.getString(StorageKey.BASE_URL)?.let { ApiResult.Success(it) }
            ?: ApiResult.Failure(ConfigError.Unknown)
    }

    /**
     * Never fetches; this returns the cache as it stands once any running fetch releases
     * configMutex.
     */
    suspend fun getCachedAccessToken(): String? =
        configMutex.withLock { cachedTokenInfo?.accessToken }

    suspend fun getCachedUserId(): String? =
        configMutex.withLock { cachedTokenInfo?.userId }

    /**
     * The work runs in scope, not in the caller's coroutine.
     */
    fun getAccessTokenAsync(): Deferred<ApiResult<ConfigError, String>> = runAsync {
        when (val result = getCachedOrFreshTokenInfo()) {
            is ApiResult.Failure -> ApiResult.Failure(result.error)
            is ApiResult.Success -> ApiResult.Success(result.value.accessToken)
        }
    }

    /**
     * Because coroutineScope waits for its child, the Deferred is already complete when this
     * function returns. The order is tweak override, then stored value, then renewal.
     */
    suspend fun getBaseUrlAsync(): Deferred<ApiResult<ConfigError, String>> = coroutineScope {
        async(diskDispatcher) {
            (tweakRepository.get(TweakId.FOURTH_PLATFORM_BASE_URL).value as? String)?.let { baseUrl ->
                return@async ApiResult.Success(baseUrl)
            }
            configStorage.storage.getString(StorageKey.BASE_URL)?.let { baseUrl ->
                return@async ApiResult.Success(baseUrl)
            }

            return@async tryGetBaseUrlAfterRenewSession()
        }
    }

    // Only the caller that starts a refresh fetches; the others await the same result.
    private suspend fun getTokenInfo(
        shouldRefresh: () -> Boolean,
        fetch: suspend () -> ApiResult<ConfigError, TokenInfo>,
        reset: () -> Unit,
    ): ApiResult<ConfigError, TokenInfo> {
        var isNewRequest = false
        // isNewRequest is set inside the lock, so exactly one of several racing callers gets true
        // for a given deferred.
        val deferred = tokenInfoMutex.withLock {
            if (shouldRefresh()) {
                isNewRequest = true
                ongoingRefreshTokenInfoDeferred = CompletableDeferred()
            }
            ongoingRefreshTokenInfoDeferred
        }
        if (isNewRequest) {
            val result = configMutex.withLock { fetch() }
            // Completing before reset means callers arriving in between get the finished result at
            // once instead of starting another fetch.
            deferred.complete(result)
            reset()
        }
        return deferred.await()
    }

    suspend fun renewAccessToken(): ApiResult<ConfigError, String> =
        runAsync {
            // Only the fresh flag is checked, so a renewal can replace the deferred while a
            // cached-path fetch runs; that fetch's waiters keep the earlier deferred.
            val result = getTokenInfo(
                shouldRefresh = { isFreshTokenRefreshing.compareAndSet(false, true) },
                fetch = {
                    cachedTokenInfo = null
                    getFreshConfigFromApi()
                },
                reset = { isFreshTokenRefreshing.set(false) },
            )
            when (result) {
                is ApiResult.Failure -> ApiResult.Failure(result.error)
                is ApiResult.Success -> ApiResult.Success(result.value.accessToken)
            }
        }.await()

    suspend fun getUserId(): ApiResult<ConfigError, String> =
        runAsync {
            when (val result = getCachedOrFreshTokenInfo()) {
                is ApiResult.Failure -> ApiResult.Failure(result.error)
                is ApiResult.Success -> ApiResult.Success(result.value.userId)
            }
        }.await()

    /**
     * Fire-and-forget warm-up; the result is dropped, but a successful fetch fills the cache.
     */
    fun preloadConfig() {
        scope.launch {
            getCachedOrFreshTokenInfo()
        }
    }

    fun clearCache() {
        scope.launch {
            // Taking configMutex makes the clear wait for a running fetch, so that fetch's write
            // cannot land after the clear.
            configMutex.withLock { cachedTokenInfo = null }
        }
    }

    private fun <T> runAsync(block: suspend () -> T) = scope.async { block() }
}
