package com.elrefen.apprating.data

import com.elrefen.apprating.data.api.AccountStatusEventDTO
import com.elrefen.apprating.data.api.AppRatingApiClient
import com.elrefen.apprating.data.api.StatusEventsDTO
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.map
import unnamed.AppRatingResult
import unnamed.AppRatingStorage
import unnamed.AppRatingStorageKeys
import unnamed.Clock
import unnamed.toOptional
import unnamed.tv

class AppRatingRepository(
    private val appRatingStorage: AppRatingStorage,
    private val appRatingApiClient: AppRatingApiClient,
    private val timeProvider: Clock
) {
    /**
     * Without a purchase token nothing is recorded, since stored events are keyed by it.
     */
    fun saveAccountStatus(purchaseToken: String?, sku: String?) {
        if (purchaseToken == null) {
            return
        }

        val accountStatusEventDTO =
            AccountStatusEventDTO(purchaseToken, timeProvider.currentTimestamp(), sku)
        val eventsLazy = appRatingStorage.storage.get(AppRatingStorageKeys.STATUS_EVENTS, StatusEventsDTO::class.java).toOptional()
        eventsLazy.ifPresentOrElse({
            // New event is appended to the stored list, then trimmed to the most recent entries.
            var events = it.events
            events.add(accountStatusEventDTO)
            // Only the latest 200 events are kept
            events = tv.L0(200, events) as MutableList<AccountStatusEventDTO>

            // Stored token is replaced by the latest one on every save.
            appRatingStorage.storage.put(AppRatingStorageKeys.STATUS_EVENTS, StatusEventsDTO(purchaseToken, events), StatusEventsDTO::class.java)
        }, {
            // No stored events yet, so a new list starts with this event.
            appRatingStorage.storage.put(
                AppRatingStorageKeys.STATUS_EVENTS,
                StatusEventsDTO(purchaseToken, mutableListOf(accountStatusEventDTO)),
                StatusEventsDTO::class.java
            )
        })
    }

    /**
     * Sends stored events to the API and caches its answer before returning it.
     */
    fun shouldDisplayAppRating(): Promise<AppRatingResult, Exception, Unit> {
        // Missing storage yields an empty event list with an empty token.
        val storedData = appRatingStorage.storage.get(AppRatingStorageKeys.STATUS_EVENTS, StatusEventsDTO::class.java)
            .toOptional()
            .value ?: StatusEventsDTO("", mutableListOf())
        return appRatingApiClient.shouldDisplayAppRating(storedData).map(PromiseExecutors.instance.background.executor) { response ->
            val ardOR = AppRatingDO(
                response.shouldDisplay,
                response.dialog?.threshold,
                response.dialog?.title ?: "",
                response.dialog?.message ?: "",
                response.reference
            )

            // Cached copy keeps a null threshold, while the returned result maps it to 0.
            appRatingStorage.storage.put(AppRatingStorageKeys.APP_RATING, ardOR, AppRatingDO::class.java)

            AppRatingResult(
                response.shouldDisplay,
                response.dialog?.threshold ?: 0,
                response.dialog?.title,
                response.dialog?.message,
                response.reference
            )
        }
    }

}
