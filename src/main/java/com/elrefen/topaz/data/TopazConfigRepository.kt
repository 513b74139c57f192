/*
 * Fetches the public config and the per-user config through the API client, maps any request
 * failure to TopazError.RequestFailed and copies response fields into config objects. The user
 * config can be cached behind a mutex: getInitialUserConfig fills the cache on first use and
 * returns it until clear() empties it, while getUserConfig sends a new request on each call.
 */
package com.elrefen.topaz.data

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiResult
import unnamed.PrivateConfigRequest
import unnamed.PublicConfigRequest
import unnamed.TopazApiClient
import unnamed.TopazPrivateConfig
import unnamed.TopazPublicConfig

class TopazConfigRepository(
    private val topazApiClient: TopazApiClient
) {

    private val mutex = Mutex()
    /**
     * Holds failures as well as successes, so a failed first load keeps being returned until
     * clear() runs.
     */
    private var cachedUserConfig: ApiResult<out TopazError, TopazPrivateConfig>? = null

    suspend fun clear() = mutex.withLock {
        cachedUserConfig = null
    }

    suspend fun getConfig(): ApiResult<out TopazError, TopazPublicConfig> =
        topazApiClient.client.sendRequest(PublicConfigRequest(), null)
            .mapFailure { TopazError.RequestFailed }
            .map { response ->
                TopazPublicConfig(
                    isEnabled = response.isEnabled,
                    sdkKey = response.sdkKey
                )
            }

    // Loads the user config once and keeps serving that result until clear() is called.
    suspend fun  getInitialUserConfig(): ApiResult<out TopazError, TopazPrivateConfig> {
        // The lock is held across the network request, so concurrent callers wait and only one
        // request fills the cache.
        mutex.withLock {
            if (cachedUserConfig == null) {
                cachedUserConfig = getUserConfig()
            }
            // Cannot be null here because it was set just above while the lock is held.
            return cachedUserConfig!!
        }
    }

    suspend fun getUserConfig(): ApiResult<out TopazError, TopazPrivateConfig> =
        topazApiClient.client.sendRequest(PrivateConfigRequest(), null)
            .mapFailure { TopazError.RequestFailed }
            .map { response ->
                TopazPrivateConfig(
                    isEnabled = response.isEnabled,
                    sessionId = response.sessionId,
                    attributes = response.attributes
                )
            }
}
