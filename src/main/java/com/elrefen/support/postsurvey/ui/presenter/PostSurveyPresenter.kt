package com.elrefen.support.postsurvey.ui.presenter

import com.elrefen.support.postsurvey.data.api.PostSurveyApiClient
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey
import unnamed.AnalyticsEvent
import unnamed.ApiHolder
import unnamed.DialogParams
import unnamed.ExecutionScope
import unnamed.Navigator
import unnamed.PostSurveyRemoteDataSource
import unnamed.PostSurveyResult
import unnamed.PostSurveyView
import unnamed.Promises
import unnamed.R
import unnamed.SurveyAnswer
import unnamed.TrackerHolder

class PostSurveyPresenter(
    private val canFillPostSurvey: CanFillPostSurvey,
    private val apiProvider: ApiHolder,
    private val tracker: TrackerHolder,
    private val navigator: Navigator
) {
    lateinit var view: PostSurveyView
    /**
     * Set by loadPostSurvey; sendPostSurvey reads it, so calling send before load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var postSurveyId: String
    /**
     * Keeps the last submitted answer so the retry dialog can resend it without the form values.
     */
    private var surveyAnswer: SurveyAnswer? = null

    fun loadPostSurvey(postSurveyId: String) {
        // Stored before the check so a later send uses the same id even if the check fails.
        this.postSurveyId = postSurveyId

        val promise = canFillPostSurvey.checkCanFill(postSurveyId)
        // Failure path: the form stays disabled and only the load error is shown.
        promise.n {
            view.hideLoading()
            view.showLoadError()
        }
        promise.m { value ->
            view.hideLoading()
            when (value) {
                // Pending and Ready both mean the survey can still be answered, so the form is
                // enabled.
                PostSurveyResult.Pending, PostSurveyResult.Ready -> {
                    view.hideSendingLoading()
                    view.enableForm()
                }
                PostSurveyResult.AlreadyAnswered -> navigator.showAlreadyAnswered(view)
                PostSurveyResult.NotAvailable -> navigator.showNotAvailable(view)
                PostSurveyResult.Expired -> {
                    view.showDialog(DialogParams(
                        type = 1,
                        title = navigator.strings.getString(R.string.post_survey_expired_title),
                        description = navigator.strings.getString(R.string.post_survey_expired_description),
                        primaryButtonLabel = navigator.strings.getString(R.string.post_survey_expired_button),
                        primaryButtonAction = { view.closeSurvey() }
                    ))
                }
                // MissingField on load is treated as a programming error and crashes the callback
                // rather than showing a dialog.
                PostSurveyResult.MissingField -> throw Exception("Some mandatory field is not sent")
                PostSurveyResult.GeneralError -> view.showDialog(DialogParams(
                    type = 1,
                    title = navigator.strings.getString(R.string.post_survey_general_error_title),
                    description = navigator.strings.getString(R.string.post_survey_loading_error),
                    primaryButtonLabel = navigator.strings.getString(R.string.post_survey_sent_success_feedback_primary_button),
                    primaryButtonAction = { view.closeSurvey() }
                ))
            }
        }
    }

    fun sendPostSurvey(doubtResolved: Boolean, stars: Int, feedback: String, isRetry: Boolean) {
        // The answer is cached before sending so a failed attempt can be retried with identical
        // values.
        val answer = SurveyAnswer(doubtResolved, stars, feedback, postSurveyId).apply {
            surveyAnswer = this
        }

        // A retry uses its own loading state, so the first send and retries show different
        // indicators.
        if (isRetry) {
            view.showRetryLoading()
        } else {
            view.showSendingLoading()
        }

        // Both casts throw ClassCastException if the holder carries another data source or client
        // type.
        val promise = ((apiProvider.dataSource as PostSurveyRemoteDataSource).client as PostSurveyApiClient)
            .sendPostSurvey(answer)
        val executionScope = ExecutionScope.Main.Default
        Promises.onFail(
            Promises.onDone(promise, executionScope) {
                // Tracking runs only after a successful send, so failed attempts are never
                // counted.
                tracker.track(AnalyticsEvent("survey_answer", "doubt_resolved", if (doubtResolved) "Yes" else "No"))
                tracker.track(AnalyticsEvent("survey_answer", "stars_for_service", stars.toString()))
                view.showDialog(DialogParams(
                    type = 0,
                    title = navigator.strings.getString(R.string.post_survey_sent_success_title_feedback),
                    description = navigator.strings.getString(R.string.post_survey_sent_success_subtitle_feedback),
                    primaryButtonLabel = navigator.strings.getString(R.string.post_survey_sent_success_feedback_primary_button),
                    primaryButtonAction = { view.closeSurvey() }
                ))
                view.onPostSurveySent()
            },
            executionScope
        ) { value ->
            when (value) {
                PostSurveyResult.AlreadyAnswered -> navigator.showAlreadyAnswered(view)
                PostSurveyResult.NotAvailable -> navigator.showNotAvailable(view)
                PostSurveyResult.MissingField -> throw Exception("Some mandatory field is not sent")
                // Pending and Ready are unexpected as failure values and are handled like a
                // general error.
                PostSurveyResult.GeneralError, PostSurveyResult.Pending, PostSurveyResult.Ready -> {
                    // On a retry only the retry view is shown; the dialog appears just on the
                    // first failure, so repeated failures do not stack dialogs.
                    if (isRetry) {
                        view.showRetry()
                    } else {
                        view.hideSendingLoading()
                        view.showDialog(DialogParams(
                            type = 1,
                            title = navigator.strings.getString(R.string.post_survey_general_error_title),
                            description = navigator.strings.getString(R.string.post_survey_error_sending_survey_feedback),
                            primaryButtonLabel = navigator.strings.getString(R.string.generic_retry),
                            primaryButtonAction = {
                                surveyAnswer?.let {
                                    // Resends with isRetry = true, which also re-caches the same
                                    // answer.
                                    sendPostSurvey(it.doubtResolved, it.stars, it.feedback, true)
                                }
                            }
                        ))
                    }
                }
            }
        }
    }
}
