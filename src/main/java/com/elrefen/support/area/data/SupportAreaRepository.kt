/*
 * Looks up support topics and keeps a shared cache of the support area, filled from the API
 * client. Topic results are mapped on the main thread. Refreshes write a Success or Failure into
 * the StateSubject on the background scheduler. MAIN refreshes are throttled against
 * lastRefreshTime, while account changes and retries always fetch.
 */
package com.elrefen.support.area.data

import com.elrefen.deferred.Schedulers
import com.elrefen.deferred.map
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.area.data.api.SupportAreaApiClient
import com.elrefen.support.area.data.api.SupportAreaTopicDTO
import unnamed.ApiResult
import unnamed.Clock
import unnamed.StateSubject
import unnamed.SupportArea
import unnamed.toSupportAreaModule
import unnamed.toSupportAreaTopic

class SupportAreaRepository(
    private val supportAreaApiClient: SupportAreaApiClient,
    private val timeProvider: Clock,
) {
    @Volatile
    private var lastRefreshTime = 0L
    /**
     * A Failure only replaces an empty or failed value, so an earlier Success stays after a failed
     * refresh.
     */
    private val cache = StateSubject<ApiResult<SupportAreaError, SupportArea>>()

    fun getSupportTopics(query: String) =
        supportAreaApiClient.getSupportTopics(query).map(Schedulers.mainThread) {
            it.supportTopics.map(SupportAreaTopicDTO::toSupportAreaTopic)
        }

    fun refreshSupportAreaCache(
        origin: Origin,
    ) {
        val shouldRefresh = when (origin) {
            // Refreshes from the main screen are throttled to one per REFRESH_TIME interval
            Origin.MAIN -> {
                // The timestamp is updated here, before the fetch is made. With lastRefreshTime at
                // 0, the first MAIN call refreshes once now() is at least 900.
                if (((timeProvider.now() - lastRefreshTime) >= REFRESH_TIME).also {
                        if (it) {
                            lastRefreshTime = timeProvider.now()
                        }
                    }
                ) {
                    true
                } else {
                    false
                }
            }
            Origin.ACCOUNT_CHANGED -> true
            Origin.RETRY -> true
        }
        if (shouldRefresh) {
            supportAreaApiClient
                .getSupportArea()
                .onDone(Schedulers.background) { response ->
                    cache.onNext(
                        ApiResult.Success(
                            SupportArea(response.sections.map { it.toSupportAreaModule() }),
                        ),
                    )
                }
                .onFail(Schedulers.background) { supportAreaError ->
                    if (cache.value == null || cache.value is ApiResult.Failure) {
                        // Resetting the timestamp lets the next MAIN call fetch at once instead of
                        // waiting out the interval.
                        lastRefreshTime = 0
                        cache.onNext(ApiResult.Failure(supportAreaError))
                    }
                }
        }
    }

    enum class Origin { MAIN, ACCOUNT_CHANGED, RETRY }

    companion object {
        private const val REFRESH_TIME = 60 * 15
    }
}
