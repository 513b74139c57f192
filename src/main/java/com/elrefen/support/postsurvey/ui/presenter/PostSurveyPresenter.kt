/*
 * Drives a post-survey screen. loadPostSurvey asks whether the survey can be filled, then shows
 * the form, navigates away, or shows expiry or error feedback. processSurveyAnswer checks the two
 * mandatory inputs before sendPostSurvey posts the answer through the API client, tracks two
 * analytics events and shows success feedback. A failed send is mapped to a PostSurveyResult; a
 * general error offers a retry that resends the stored answer with isRetry set to true. initialize
 * must run before any other call, because view and postSurveyId are lateinit and only
 * loadPostSurvey sets postSurveyId.
 */
package com.elrefen.support.postsurvey.ui.presenter

import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey
import com.elrefen.deferred.ExecutionScope
import com.elrefen.deferred.Promises
import com.elrefen.support.postsurvey.ui.PostSurveyActivity
import unnamed.AnalyticsEvent
import unnamed.AnalyticsTracker3
import unnamed.ApiHolder
import unnamed.Navigator
import unnamed.PostSurveyFeedback
import unnamed.PostSurveyRemoteDataSource
import unnamed.PostSurveyResult
import unnamed.PostSurveyView
import unnamed.R
import unnamed.SurveyResults
import unnamed.checkCanFill
import unnamed.toResult

class PostSurveyPresenter(
    private val canFillPostSurvey: CanFillPostSurvey,
    private val apiProvider: ApiHolder,
    private val tracker: AnalyticsTracker3,
    private val navigator: Navigator
) {
    /**
     * Set only by initialize; any call that reaches view before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: PostSurveyView
    /**
     * Set by loadPostSurvey and read by sendPostSurvey, so sending before any load throws while
     * the SurveyResults is being built.
     */
    lateinit var postSurveyId: String
    /**
     * Last answer built by sendPostSurvey; the retry button of the send-error feedback reads it to
     * resend the same values.
     */
    private var surveyAnswer: SurveyResults? = null

    fun initialize(view: PostSurveyView, postSurveyId: String) {
        this.view = view
        loadPostSurvey(postSurveyId)
    }

    /**
     * Sends the answer once both mandatory fields are filled; otherwise shows the error of each
     * one missing.
     */
    fun processSurveyAnswer(problemSolved: Boolean?, rating: Int, comments: String, buttonText: String) {
        // Both checks run on their own, so a null answer together with NO_RATING shows both errors
        // and sends nothing.
        if (problemSolved == null) view.showProblemSolvedError()
        if (rating == PostSurveyActivity.NO_RATING) view.showRatingError()
        if (problemSolved != null && rating != PostSurveyActivity.NO_RATING) {
            // isRetry is false because this is the first attempt, which uses the sending indicator
            // rather than the feedback one.
            sendPostSurvey(problemSolved, rating, comments, false)
        }
    }

    fun loadPostSurvey(postSurveyId: String) {
        this.postSurveyId = postSurveyId

        val promise = canFillPostSurvey.checkCanFill(postSurveyId)
        promise.fail {
            view.hideLoading()
            view.showLoadError()
        }
        promise.done { value ->
            view.hideLoading()
            when (value) {
                // Pending and Ready both open the form; hideSendingLoading also clears an
                // indicator left from an earlier send.
                PostSurveyResult.Pending, PostSurveyResult.Ready -> {
                    view.hideSendingLoading()
                    view.showPostSurveyForm()
                }
                PostSurveyResult.AlreadyAnswered -> navigator.showAlreadyAnswered(view)
                PostSurveyResult.NotAvailable -> navigator.showNotAvailable(view)
                PostSurveyResult.Expired -> {
                    view.showFeedback(PostSurveyFeedback(
                        type = 1,
                        title = navigator.strings.getString(R.string.post_survey_expired_title),
                        subtitle = navigator.strings.getString(R.string.post_survey_expired_description),
                        firstButtonText = navigator.strings.getString(R.string.post_survey_expired_button),
                        firstButtonOnClick = { view.close() }
                    ))
                }
                // This case throws inside the done callback instead of showing feedback.
                PostSurveyResult.MissingField -> throw Exception("Some mandatory field is not sent")
                PostSurveyResult.GeneralError -> view.showFeedback(PostSurveyFeedback(
                    type = 1,
                    title = navigator.strings.getString(R.string.post_survey_general_error_title),
                    subtitle = navigator.strings.getString(R.string.post_survey_loading_error),
                    firstButtonText = navigator.strings.getString(R.string.post_survey_sent_success_feedback_primary_button),
                    firstButtonOnClick = { view.close() }
                ))
            }
        }
    }

    fun sendPostSurvey(doubtResolved: Boolean, stars: Int, feedback: String, isRetry: Boolean) {
        // apply stores the answer before the request starts, so the retry button can rebuild the
        // same call later.
        val answer = SurveyResults(doubtResolved, stars, feedback, postSurveyId).apply {
            surveyAnswer = this
        }

        // A retry is started from the error feedback, so its own loading indicator is used instead
        // of the sending one.
        if (isRetry) {
            view.showFeedbackLoading()
        } else {
            view.showSendingLoading()
        }

        // Both casts assume these concrete types; any other data source or client throws
        // ClassCastException here.
        val promise = ((apiProvider.dataSource as PostSurveyRemoteDataSource).client as PostSurveyApiClient)
            .sendPostSurvey(answer)
        // The same scope is passed to onDone and to onFail, so both callbacks run their view calls
        // in it.
        val executionScope = ExecutionScope.Main.Default
        Promises.onFail(
            Promises.onDone(promise, executionScope) {
                // Both events share the category survey_answer; for example, true and 4 stars give
                // the labels "Yes" and "4".
                tracker.track(AnalyticsEvent("survey_answer", "doubt_resolved", if (doubtResolved) "Yes" else "No"))
                tracker.track(AnalyticsEvent("survey_answer", "stars_for_service", stars.toString()))
                view.showFeedback(PostSurveyFeedback(
                    type = 0,
                    title = navigator.strings.getString(R.string.post_survey_sent_success_title_feedback),
                    subtitle = navigator.strings.getString(R.string.post_survey_sent_success_subtitle_feedback),
                    firstButtonText = navigator.strings.getString(R.string.post_survey_sent_success_feedback_primary_button),
                    firstButtonOnClick = { view.close() }
                ))
                view.clearActionBarTitle()
            },
            executionScope
        ) { value ->
            when (value.toResult()) {
                PostSurveyResult.AlreadyAnswered -> navigator.showAlreadyAnswered(view)
                PostSurveyResult.NotAvailable -> navigator.showNotAvailable(view)
                PostSurveyResult.MissingField -> throw Exception("Some mandatory field is not sent")
                // Pending, Ready and Expired are unexpected as failure values and are handled like
                // a general error.
                PostSurveyResult.GeneralError, PostSurveyResult.Pending, PostSurveyResult.Ready, PostSurveyResult.Expired -> {
                    // On a retry, only the feedback indicator is hidden and the existing error
                    // feedback stays; the first failure replaces the sending indicator with a new
                    // error feedback.
                    if (isRetry) {
                        view.hideFeedbackLoading()
                    } else {
                        view.hideSendingLoading()
                        view.showFeedback(PostSurveyFeedback(
                            type = 1,
                            title = navigator.strings.getString(R.string.post_survey_general_error_title),
                            subtitle = navigator.strings.getString(R.string.post_survey_error_sending_survey_feedback),
                            firstButtonText = navigator.strings.getString(R.string.generic_retry),
                            firstButtonOnClick = {
                                surveyAnswer?.let {
                                    // A null comment is resent as an empty string, and isRetry is
                                    // true so that the feedback indicator is used.
                                    sendPostSurvey(it.solved, it.rate, it.comment.orEmpty(), true)
                                }
                            }
                        ))
                    }
                }
            }
        }
    }
}
