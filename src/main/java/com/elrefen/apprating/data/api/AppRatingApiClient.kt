/*
 * Wraps the shared ApiClient with two app-rating calls: sending a star rating and asking whether
 * the rating dialog should be shown. Each call builds a request object, sends it through
 * sendSimplePromiseRequest, then maps the promise on the default background executor. The mapping
 * replaces any failure with a RuntimeException that carries only a fixed message.
 */
package com.elrefen.apprating.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.map

class AppRatingApiClient(
    private val apiClient: ApiClient
) {

    fun sendAppRating(stars: Int, feedback: String?): Promise<String, Exception, Unit> {
        val request = SendAppRatingRequest(stars, feedback)
        return apiClient.sendSimplePromiseRequest(request)
            .map(PromiseExecutors.Background.Default, { it.sourceEventKey ?: "" }, {
                         RuntimeException("Error sending app rating")
                     })
    }

    fun shouldDisplayAppRating(recentlyUsedWidgets: StatusEventsDTO): Promise<ShouldDisplayAppRatingResponse, Exception, Unit> {
        val request = ShouldDisplayAppRatingRequest(recentlyUsedWidgets)
        return apiClient.sendSimplePromiseRequest(request)
            .map(PromiseExecutors.Background.Default, {
                                                   it
                                               }, {
                                                   RuntimeException("Error validating app rating status")
                                               })
    }
}
