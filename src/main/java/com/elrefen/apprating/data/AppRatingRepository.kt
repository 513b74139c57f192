/*
 * Keeps a local log of account status events and uses it to ask the server whether to show an
 * app-rating prompt. saveAccountStatus appends a timestamped event to the stored StatusEventsDTO,
 * keeping only the newest entries. shouldDisplayAppRating sends that log, caches the reply as an
 * AppRatingDO, and returns it as an AppRating.
 */
package com.elrefen.apprating.data

import com.elrefen.apprating.data.api.AccountStatusEventDTO
import com.elrefen.apprating.data.api.AppRatingApiClient
import com.elrefen.apprating.data.api.StatusEventsDTO
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.map
import unnamed.AppRating
import unnamed.Clock
import unnamed.StatusEventsKeys
import unnamed.StatusEventsStore
import unnamed.StorageKey

class AppRatingRepository(
    private val appRatingStorage: StatusEventsStore,
    val appRatingApiClient: AppRatingApiClient,
    private val timeProvider: Clock
) {
    fun saveAccountStatus(purchaseToken: String?, sku: String?) {
        // Events without a purchase token are dropped; a null sku is still stored.
        if (purchaseToken == null) {
            return
        }

        val accountStatusEventDTO =
            AccountStatusEventDTO(purchaseToken, (timeProvider.currentTimeMillis() / 1000).toInt(), sku)
        val eventsLazy = appRatingStorage.storage.read(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO::class.java)
        eventsLazy?.let {
            var events = it.statusEvents
            events.add(accountStatusEventDTO)
            // Only the latest 200 events are kept
            events = events.takeLast(200) as MutableList<AccountStatusEventDTO>

            // Rewrites the whole DTO, so the stored token becomes the latest purchaseToken.
            appRatingStorage.storage.put(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO(purchaseToken, events), StatusEventsDTO::class.java)
        } ?: run {
            appRatingStorage.storage.put(
                StatusEventsKeys.STATUS_EVENTS,
                StatusEventsDTO(purchaseToken, mutableListOf(accountStatusEventDTO)),
                StatusEventsDTO::class.java
            )
        }
    }

    fun shouldDisplayAppRating(): Promise<AppRating, Exception, Unit> {
        // With nothing stored, a DTO with no events is sent.
        val storedData = appRatingStorage.storage.read(StatusEventsKeys.STATUS_EVENTS, StatusEventsDTO::class.java)
            ?: StatusEventsDTO("", mutableListOf())
        // Mapping runs on the background executor, and missing dialog URLs become empty strings in
        // the cached copy.
        return appRatingApiClient.shouldDisplayAppRating(storedData).map(PromiseExecutors.Background.Default) { response ->
            val ardOR = AppRatingDO(
                response.showNow,
                response.dialog?.threshold,
                response.dialog?.positiveUrl ?: "",
                response.dialog?.negativeUrl ?: "",
                response.originEvent
            )

            appRatingStorage.storage.put(StorageKey.APP_RATING, ardOR, AppRatingDO::class.java)

            // Unlike the cached copy, the returned URLs stay null when absent, and a missing
            // threshold becomes 0.
            AppRating(
                response.dialog?.positiveUrl,
                response.dialog?.negativeUrl,
                response.originEvent,
                response.dialog?.threshold ?: 0,
                response.showNow
            )
        }
    }

}
