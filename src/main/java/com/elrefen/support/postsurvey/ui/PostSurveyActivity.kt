/*
 * Shows a post survey that asks whether the problem was solved, for a star rating and for an
 * optional comment of up to 300 characters. onCreate looks up the views and attaches the listeners
 * that feed problemSolved, rating and the comment text. It then shows the progress bar and hands
 * the survey id from the intent to the presenter. From then on the presenter drives the screen
 * through the PostSurveyView methods: form, load error, validation errors, sending progress or a
 * feedback screen. submitSurvey passes the gathered answers back to the presenter.
 */
package com.elrefen.support.postsurvey.ui

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lordalin.mistica.button.ProgressButton
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.ui.activity.helper.SoftKeyboardDetector
import com.elrefen.support.postsurvey.R
import com.elrefen.support.postsurvey.ui.presenter.PostSurveyPresenter
import com.elrefen.ui.common.component.feedback.ProgressoBar
import unnamed.AppInjectionComponent
import unnamed.BaseActivity
import unnamed.ClickListener
import unnamed.ComponentBuilder
import unnamed.CommentsTextWatcher
import unnamed.EditorActionListener
import unnamed.PostSurveyAnalyticsTracker
import unnamed.PostSurveyComponentBuilder
import unnamed.PostSurveyFeedback
import unnamed.PostSurveyForm
import unnamed.PostSurveyModule
import unnamed.PostSurveyView
import unnamed.YesNoCheckedListener

class PostSurveyActivity : BaseActivity(),
        PostSurveyView {

    companion object {
        const val NO_RATING = 0
    }

    /**
     * These three are lateinit and this class never assigns them, yet onCreate reads them, so they
     * must be set before onCreate's body runs.
     */
    lateinit var presenter: PostSurveyPresenter
    lateinit var softKeyboardDetector: SoftKeyboardDetector
    lateinit var postSurveyAnalyticsTracker: PostSurveyAnalyticsTracker

    lateinit var progressBar: ProgressoBar
    lateinit var postSurveyFormView: View
    lateinit var postSurveyComments: EditText
    lateinit var sendSurveyButton: ProgressButton
    lateinit var charactersCounterLabel: TextView
    lateinit var mandatoryFieldErrorTextRadioButton: TextView
    lateinit var mandatoryFieldErrorTextStarsRating: TextView
    lateinit var postSurveyLayout: ViewGroup
    lateinit var feedbackView: FeedbackScreenView
    lateinit var loadSurveyWithRetryView: LoadErrorFeedbackView
    /**
     * Starts as null and is never assigned in this class; submitSurvey passes its current value to
     * the presenter unchanged.
     */
    var problemSolved: Boolean? = null
    /**
     * Holds NO_RATING until the form's rating callback stores the clicked value, and submitSurvey
     * sends whatever value is here.
     */
    var rating: Int = NO_RATING

    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<out PostSurveyActivity> {
        return (appInjectionComponent as PostSurveyComponentBuilder)
                .createPostSurveyComponentBuilder(PostSurveyModule(this))
    }

    override fun onBackPressed() {
        presenter.view.close()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // softKeyboardDetector inflates the layout, so every findViewById below depends on the
        // view it returns.
        val activityLayout = softKeyboardDetector.createView(this, R.layout.post_survey_activity)
        setContentView(activityLayout)
        val toolbar: Toolbar = findViewById(R.id.action_bar)
        toolbar.title = getString(R.string.novum_brand_name)
        setSupportActionBar(toolbar)
        setUpActionBar(true, false)
        progressBar = findViewById(R.id.progress_bar)
        postSurveyLayout = findViewById(R.id.post_survey_container_layout)
        loadSurveyWithRetryView = findViewById(R.id.post_survey_error_with_retry)
        // Retry shows the sending loading state and reloads the survey with the id the presenter
        // already holds.
        loadSurveyWithRetryView.setButtonClickListener({
            presenter.view.showSendingLoading()
            presenter.loadPostSurvey(presenter.postSurveyId)
        })
        postSurveyFormView = findViewById(R.id.post_survey_form)
        // The rating callback reads mandatoryFieldErrorTextStarsRating, which is only assigned
        // further down. This works because the callback runs on a later click, not during
        // onCreate.
        PostSurveyForm(this, postSurveyFormView,
                { clickedRating: Int ->
                    rating = clickedRating
                    mandatoryFieldErrorTextStarsRating.visibility = View.GONE
                })
        val yesNoRadioButton: RadioGroup =
                findViewById(R.id.post_survey_yes_no_radio_button)
        yesNoRadioButton
                .setOnCheckedChangeListener(YesNoCheckedListener(this))
        postSurveyComments = findViewById(R.id.post_survey_comments_text)
        // The length filter and the initial counter text both use 300, so changing one without the
        // other leaves the counter out of step with the limit.
        val inputFilters = arrayOfNulls<InputFilter>(1)
        inputFilters[0] = InputFilter.LengthFilter(300)
        postSurveyComments.filters = inputFilters
        postSurveyComments.imeOptions = EditorInfo.IME_ACTION_SEND
        postSurveyComments.setRawInputType(InputType.TYPE_CLASS_TEXT)
        charactersCounterLabel = findViewById(R.id.characters_counter_label)
        charactersCounterLabel.text = "0 / 300"
        postSurveyComments.addTextChangedListener(CommentsTextWatcher(this))
        sendSurveyButton = findViewById(R.id.send_post_survey_button)
        sendSurveyButton.setOnClickListener(ClickListener(this, 3))
        postSurveyComments.setOnEditorActionListener(EditorActionListener(this))
        mandatoryFieldErrorTextRadioButton = findViewById(R.id.problem_is_solved_mandatory_text)
        mandatoryFieldErrorTextStarsRating = findViewById(R.id.rating_mandatory_text)

        // The progress bar stays visible until the presenter calls hideLoading. The id extra is
        // required: a missing value throws at the !! before the presenter is initialized.
        showLoading()
        presenter.initialize(this,
                intent.getStringExtra("id.key")!!)
    }

    /**
     * Sends the current answers and the send button's label to the presenter, then hides the
     * keyboard.
     */
    fun submitSurvey() {
        presenter.processSurveyAnswer(problemSolved, rating, postSurveyComments.text.toString(),
                sendSurveyButton.text.toString())
        softKeyboardDetector.hideKeyboard()
    }

    override fun showSendingLoading() {
        sendSurveyButton.e()
        loadSurveyWithRetryView.setIsLoading(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Toolbar up calls onHomeNavigation and then closes through the presenter's view, while
        // other items fall through to the base class.
        return if (item.itemId == android.R.id.home) {
            onHomeNavigation()
            presenter.view.close()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        screenTracker()
                .trackScreen(Screen.SUPPORT_CHAT_POST_SURVEY)
    }

    override fun showPostSurveyForm() {
        postSurveyFormView.visibility = View.VISIBLE
        loadSurveyWithRetryView.visibility = View.GONE
    }

    override fun showLoadError() {
        loadSurveyWithRetryView.visibility = View.VISIBLE
    }

    /**
     * feedbackView is only created in showFeedback, so this method and hideFeedbackLoading need
     * showFeedback to have run first.
     */
    override fun showFeedbackLoading() {
        feedbackView.setIsLoading(true)
    }

    override fun hideFeedbackLoading() {
        feedbackView.setIsLoading(false)
    }

    fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideSendingLoading() {
        sendSurveyButton.b()
        loadSurveyWithRetryView.setIsLoading(false)
    }

    /**
     * Reports the error label's own text to analytics before showing it; showProblemSolvedError
     * does the same for the yes/no label.
     */
    override fun showRatingError() {
        postSurveyAnalyticsTracker.trackMandatoryFieldError(mandatoryFieldErrorTextStarsRating.text.toString())
        mandatoryFieldErrorTextStarsRating.visibility = View.VISIBLE
    }

    override fun showProblemSolvedError() {
        postSurveyAnalyticsTracker.trackMandatoryFieldError(mandatoryFieldErrorTextRadioButton.text.toString())
        mandatoryFieldErrorTextRadioButton.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * Each call builds a new feedback view, adds it to the survey container and replaces the
     * reference in feedbackView. The subtitle and the first button's action are set only when
     * present.
     */
    override fun showFeedback(feedback: PostSurveyFeedback) {
        feedbackView = FeedbackScreenView(this)
        feedbackView.setFeedbackType(feedback.type)
        feedbackView.setFeedbackTitle(feedback.title)
        feedback.subtitle?.let(feedbackView::setFeedbackSubtitle)
        feedbackView.setFeedbackFirstButtonText(feedback.firstButtonText)
        feedback.firstButtonOnClick?.let(feedbackView::setFirstButtonOnClick)
        postSurveyLayout.addView(feedbackView)
    }

    override fun close() {
        finish()
    }

    override fun clearActionBarTitle() {
        supportActionBar?.setTitle("")
    }
}
