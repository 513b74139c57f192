/*
 * Holds the state of the star-rating dialog and decides what happens after the user picks a
 * rating. onCreate starts the rating session, reads the optional rating config and may replace the
 * threshold and both actions. onSend compares the stars with the threshold to run the positive or
 * negative action, then sends the rating and tracks it once the request succeeds. Call onCreate
 * before onSend, or the defaults below stay in force: a threshold of 1, navigator navigation, and
 * a feedback form opened through OpenAppRatingFeedbackForm.
 */
package com.elrefen.apprating.ui.viewmodel

import androidx.databinding.ObservableBoolean
import com.elrefen.apprating.data.AppRatingRepository
import com.elrefen.apprating.domain.OpenAppRatingFeedbackForm
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.onDone
import com.elrefen.ui.utils.databinding.NonNullObservableField
import unnamed.AnalyticsEvent
import unnamed.ApiProvider
import unnamed.AppRatingAnalytics
import unnamed.AppRatingConfigProvider
import unnamed.AppRatingSession
import unnamed.AppRatingSessionImpl
import unnamed.FeedbackFormOpener
import unnamed.LinkOpener
import unnamed.LinkOpenerImpl
import unnamed.RatingNavigator
import unnamed.RatingNavigatorImpl
import unnamed.RatingTracker
import unnamed.ResourceProvider
import unnamed.StringResources

class AppRatingStarsDialogViewModel(private val ratingHolder: ApiProvider,
                                    navigator: RatingNavigatorImpl,
                                    private val feedbackForm: OpenAppRatingFeedbackForm,
                                    private val analytics: AppRatingAnalytics,
                                    private val ratingStatusProvider: AppRatingConfigProvider,
                                    linkOpener: LinkOpenerImpl,
                                    ratingSession: AppRatingSessionImpl,
                                    private val feedbackStorage: FeedbackFormOpener,
                                    ratingTracker: RatingTracker,
                                    resourceProvider: ResourceProvider) {
    private val navigator: RatingNavigator = navigator
    private val linkOpener: LinkOpener = linkOpener
    private val ratingSession: AppRatingSession = ratingSession

    var stars = 0
    var selectedFeedback: String? = null
    var feedbackText: String? = null

    val sending = ObservableBoolean(false)

    val dismissed = ObservableBoolean(false)
    private val dialogTitle = resourceProvider.getString(StringResources.app_rating_stars_dialog_title)
    val titleField = NonNullObservableField(dialogTitle)
    private val notNowLabel = resourceProvider.getString(StringResources.app_rating_stars_dialog_not_now_button)
    val notNowField = NonNullObservableField(notNowLabel)

    /**
     * With the default of 1, any rating of at least one star takes the positive path.
     */
    var threshold: Int = 1

    var positiveAction: () -> Unit = { navigator.navigate() }

    /**
     * The default reads the config only when it is invoked. A non-empty negativeUrl opens the form
     * with that URL. An empty URL, or no config at all, falls back to the session user id.
     */
    var negativeAction: (String?) -> Unit = { rating: String? ->
        feedbackForm.ratingStatusProvider.get()?.let { rc ->
            val emailAddress = rc.negativeUrl
            if (emailAddress.isNullOrEmpty()) {
                feedbackForm.fallBackToValueFromSessionInfo(rating)
            } else {
                feedbackForm.feedbackStorage.open(emailAddress, rating)
            }
        } ?: feedbackForm.fallBackToValueFromSessionInfo(rating)
    }

    fun onCreate(rating: String?) {
        val rc = ratingStatusProvider.get()
        ratingSession.start()
        // A rating passed in wins; when it is null, the config's originEvent is used instead, or
        // null if there is no config.
        selectedFeedback = if (rating == null) rc?.originEvent else rating
        feedbackText = rating

        // Without a config, the dialog shown event carries a null feedback value, and the
        // threshold and actions keep their defaults.
        if (rc == null) {
            analytics.trackDialogShown(dialogTitle, null)
            return
        }
        analytics.trackDialogShown(dialogTitle, selectedFeedback)
        // Only a positive threshold replaces the current one. A value of 0 or below leaves it at
        // 1.
        rc.threshold.takeIf { pivo -> pivo > 0 }?.let { t -> threshold = t }
        if (!rc.positiveUrl.isNullOrEmpty()) {
            positiveAction = { linkOpener.open(rc.positiveUrl) }
        }
        if (!rc.negativeUrl.isNullOrEmpty()) {
            // This action ignores session info and always opens the form with the configured
            // negativeUrl.
            negativeAction = { rating: String? -> feedbackStorage.open(rc.negativeUrl, rating) }
        }
    }

    fun onSend() {
        // With a threshold of 4, a rating of 4 stars runs the positive action, while 3 stars runs
        // the negative action with feedbackText.
        if (stars >= threshold) {
            positiveAction.invoke()
        } else {
            negativeAction.invoke(feedbackText)
        }
        // The provider's value is cast to AppRatingRepository, and a value of any other type makes
        // the cast throw. The request is sent after the chosen action has already run, whatever
        // its outcome. On success, the event value joins the dialog title and the returned key
        // with "|". An empty key is not dropped by listOfNotNull, so it gives "title|".
        ratingHolder.value.let { t -> (t as AppRatingRepository).appRatingApiClient }.sendAppRating(stars, feedbackText)
            .onDone(ExecutionContext.Ui.Main, { originEvent ->
                analytics.tracker.track(AnalyticsEvent("alert_tapped",
                                                       "star_sent_$stars",
                                                       listOfNotNull(dialogTitle, originEvent).joinToString("|")))
            })
        // The flag is set as soon as the request is dispatched, without waiting for its result,
        // and nothing here resets it.
        sending.set(true)
    }
}
