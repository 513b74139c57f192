/*
 * Sends a batch of events for the current user. It first fetches the user id, retrying with
 * back-off while the failure is a network config error, then posts the events after toApiEvents
 * converts them.
 */
package com.elrefen.palitagem.domain

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigHolder
import com.elrefen.palitagem.api.Palitagem4PApiClient
import com.elrefen.palitagem.api.toApiEvents
import unnamed.CoroutineDispatcherHolder
import unnamed.ConfigError.Network as NetworkError
import unnamed.PalitagemEvent
import unnamed.errorOrNull

public class TrackPalitagemEvents(
    public val getFourthPlatformUserId: FourthPlatformConfigHolder,
    public val apiClient: Palitagem4PApiClient,
    public val backOffDispatcher: CoroutineDispatcherHolder,
) {

    public suspend operator fun invoke(events: List<PalitagemEvent>) {
        // When no user id is obtained, the events are dropped and nothing is sent.
        val userId = getUserId() ?: return

        apiClient.addEvents(
            userId,
            events.toApiEvents(),
        )
    }

    // Retries fetching the user id while the failure is a network error
    public suspend fun getUserId(): String? =
        backOffDispatcher.withBackOff({ it.errorOrNull() is NetworkError }) {
            // Here NetworkError is the ConfigError.Network alias, not the api package's
            // NetworkError.
            getFourthPlatformUserId()
        }.getOrNull()
}
