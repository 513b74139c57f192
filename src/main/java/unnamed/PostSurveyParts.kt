package unnamed

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RatingBar
import android.widget.RadioGroup
import android.widget.TextView
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.postsurvey.domain.CanFillPostSurvey
import com.elrefen.support.postsurvey.ui.PostSurveyActivity

/** What the post survey screen shows, as its presenter drives it. */
interface PostSurveyView {
    fun showSendingLoading()
    fun hideSendingLoading()
    fun showPostSurveyForm()
    fun showLoadError()
    fun showFeedbackLoading()
    fun hideFeedbackLoading()
    fun showRatingError()
    fun showProblemSolvedError()
    fun hideLoading()
    fun showFeedback(feedback: PostSurveyFeedback)
    fun close()
    fun clearActionBarTitle()
}

/** A feedback the post survey screen shows over its form: its type (0 success, 1 error), texts and button. */
class PostSurveyFeedback(
    val type: Int,
    val title: String,
    val subtitle: String?,
    val firstButtonText: String,
    val firstButtonOnClick: View.OnClickListener?
)

/** How the post survey's state or answer request ended, as the screen tells the user. */
enum class PostSurveyResult { Pending, Ready, AlreadyAnswered, NotAvailable, Expired, MissingField, GeneralError }

/** Why a post survey cannot be filled: it is no longer unanswered, or its request failed. */
sealed class PostSurveyError {
    object NotFillable : PostSurveyError()
}

/** The result the screen shows for a failed post survey request. */
fun PostSurveyError.toResult(): PostSurveyResult = when (this) {
    PostSurveyError.NotFillable, PostSurveyFailure.NotModified -> PostSurveyResult.AlreadyAnswered
    PostSurveyFailure.NotFound -> PostSurveyResult.NotAvailable
    PostSurveyFailure.BadRequest -> PostSurveyResult.MissingField
    PostSurveyFailure.PermanentRedirect, PostSurveyFailure.MovedPermanently -> PostSurveyResult.Expired
    else -> PostSurveyResult.GeneralError
}

/**
 * Whether the survey can be filled, as the screen's presenter reads it: Ready when it is unanswered,
 * otherwise the result of why not; only a failed connection rejects, so the screen offers to load
 * again.
 */
fun CanFillPostSurvey.checkCanFill(postSurveyId: String): Promise<PostSurveyResult, Unit, Unit> {
    val deferred = DeferredFactory(ExecutionContext.Ui.Main).create<PostSurveyResult, Unit, Unit>()
    invoke(postSurveyId)
        .onDone(ExecutionContext.Ui.Main) { deferred.resolve(PostSurveyResult.Ready) }
        .onFail(ExecutionContext.Ui.Main) { error ->
            if (error == PostSurveyFailure.ConnectionFailed) deferred.reject(Unit) else deferred.resolve(error.toResult())
        }
    return deferred
}

/** Holds the data source a presenter sends its requests through. */
class ApiHolder(val dataSource: Any)

/** The post survey's remote data source: the API client it sends through. */
class PostSurveyRemoteDataSource(val client: Any)

/** Shows the post survey's final states over the screen. */
class Navigator(val strings: ResourceProvider) {
    fun showAlreadyAnswered(view: PostSurveyView) =
        show(view, R.string.post_survey_already_answered_title, R.string.post_survey_already_answered_description)

    fun showNotAvailable(view: PostSurveyView) =
        show(view, R.string.post_survey_not_available_title, R.string.post_survey_not_available_description)

    private fun show(view: PostSurveyView, title: Int, description: Int) {
        view.showFeedback(PostSurveyFeedback(1, strings.getString(title), strings.getString(description),
            strings.getString(R.string.post_survey_sent_success_feedback_primary_button), { view.close() }))
    }
}

/** Tracks the post survey's mandatory field errors, with the error text shown. */
class PostSurveyAnalyticsTracker(private val tracker: AnalyticsTracker3) {
    fun trackMandatoryFieldError(errorText: String) {
        tracker.track(AnalyticsEvent("survey_answer", "mandatory_field_error", errorText))
    }
}

/** The post survey screen's module: the screen its component injects. */
class PostSurveyModule(val activity: PostSurveyActivity)

/** The graph that builds the post survey screen's component. */
interface PostSurveyComponentBuilder {
    fun createPostSurveyComponentBuilder(module: PostSurveyModule): ComponentBuilder<PostSurveyActivity>
}

/** The survey form's stars: each change of the rating bar hands the picked rating on. */
class PostSurveyForm(activity: PostSurveyActivity, formView: View, onRating: (Int) -> Unit) {
    init {
        formView.findViewById<RatingBar>(R.id.post_survey_rating_bar)
            .setOnRatingBarChangeListener { _, rating, _ -> onRating(rating.toInt()) }
    }
}

/** Keeps the screen's answer to "was the problem solved?" and clears its error once answered. */
class YesNoCheckedListener(private val activity: PostSurveyActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        activity.problemSolved = when (checkedId) {
            R.id.post_survey_yes_option -> true
            R.id.post_survey_no_option -> false
            else -> null
        }
        if (activity.problemSolved != null) activity.mandatoryFieldErrorTextRadioButton.visibility = View.GONE
    }
}

/** Counts the comment's characters against its 300-character limit. */
class CommentsTextWatcher(private val activity: PostSurveyActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        activity.charactersCounterLabel.text = "${s.length} / 300"
    }
}

/** The keyboard's Send action on the comment submits the survey. */
class EditorActionListener(private val activity: PostSurveyActivity) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEND) return false
        activity.submitSurvey()
        return true
    }
}

/** The post survey screen's send button: it submits the survey. */
class ClickListener(private val activity: PostSurveyActivity, private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.submitSurvey()
    }
}
