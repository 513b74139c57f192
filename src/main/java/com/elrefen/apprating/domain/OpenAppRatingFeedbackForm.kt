/*
 * Opens a feedback form addressed by the current session's user id, and is used when no configured
 * negative URL is available.
 */
package com.elrefen.apprating.domain

import unnamed.AppRatingConfigProvider
import unnamed.FeedbackFormOpener
import unnamed.SessionInfoProvider
import unnamed.SessionInfoProviderImpl

class OpenAppRatingFeedbackForm(val feedbackStorage: FeedbackFormOpener,
                                sessionInfoProvider: SessionInfoProviderImpl,
                                val ratingStatusProvider: AppRatingConfigProvider) {

    /**
     * The constructor accepts the concrete SessionInfoProviderImpl, but the class keeps and uses
     * it only through the SessionInfoProvider interface.
     */
    private val sessionInfoProvider: SessionInfoProvider = sessionInfoProvider

    fun fallBackToValueFromSessionInfo(rating: String?) {
        val userId = sessionInfoProvider.getSessionInfo().userId
        // When the session has no user id, the form is not opened and nothing else happens.
        userId.ifPresent { user -> feedbackStorage.open(user!!, rating) }
    }
}
