/*
 * Shows one support topic, rendered as markdown, with an optional extra section. A
 * SupportTopicPresenter does the loading and reports back through the SupportTopicView methods.
 * onCreate reads the string extras, binds the views and hands the extras to the presenter's
 * fields. It sets the toolbar title and then calls loadTopic, so the presenter must already be
 * fully set up at that point. The presenter's subscriptions are disposed in onDestroy. onResume
 * reports a screen view built from the topic name.
 */
package com.elrefen.support.area.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.lordalin.mistica.feedback.error.LoadErrorFeedbackView
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.log.Logger
import com.elrefen.support.R
import com.elrefen.support.area.ui.presenter.SupportTopicPresenter
import com.elrefen.ui.common.component.feedback.ProgressoBar
import java.util.Locale
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.ActivityTransitions
import unnamed.AppInjectionComponent
import unnamed.ComponentBuilder
import unnamed.InjectionActivity
import unnamed.MarkdownRenderer
import unnamed.SupportTopicActivityInjectionActivityComponent
import unnamed.SupportTopicView

class SupportTopicActivity : InjectionActivity(),
    SupportTopicView {

    @Inject
    lateinit var presenter: SupportTopicPresenter

    @Inject
    lateinit var markdownRenderer: MarkdownRenderer

    private lateinit var toolbar: Toolbar
    private lateinit var topicTextView: TextView
    private lateinit var ootsTextView: TextView
    private lateinit var progressBar: ProgressoBar
    private lateinit var noConnectivityErrorLayout: LoadErrorFeedbackView

    /**
     * The cast throws ClassCastException if the application component doesn't implement
     * SupportTopicActivityInjectionActivityComponent.
     */
    override fun createInjector(appComponent: AppInjectionComponent): ComponentBuilder<SupportTopicActivity?> {
        return (appComponent as SupportTopicActivityInjectionActivityComponent).topicActivityBuilder(ActivityModule(this))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.support_topic_activity)

        // Runs after setContentView, so the entry animation applies to this activity opening.
        ActivityTransitions.overrideOpenTransition(
            this,
            R.anim.slide_in_with_fade_in,
            R.anim.no_anim_activity
        )

        // Only the topic gets a non-null default. The extra-section text, the FAQ and the title
        // may stay null, and the title is defaulted to "" further down.
        val topic = intent.getStringExtra(SUPPORT_TOPIC) ?: ""
        val topicOOtS = intent.getStringExtra(SUPPORT_TOPIC_OOTS)
        val topicFAQ = intent.getStringExtra(SUPPORT_TOPIC_FAQ)
        val topicTitle = intent.getStringExtra(SUPPORT_TOPIC_TITLE)

        toolbar = findViewById(R.id.action_bar)
        setToolbar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        topicTextView = findViewById(R.id.support_topic_text_view)
        ootsTextView = findViewById(R.id.aura_oots_text_view)
        progressBar = findViewById(R.id.support_topic_progress_bar)
        noConnectivityErrorLayout = findViewById(R.id.support_topic_no_connectivity_error_layout)
        // The retry button reruns the same load with the presenter fields set below.
        noConnectivityErrorLayout.setButtonClickListener {
            presenter.loadTopic()
        }

        Logger.log("SupportTopicPresenter", topic)

        // view is assigned first because the title lines below call the view through
        // presenter.view. All fields are set before loadTopic reads them.
        presenter.view = this
        presenter.request = topic
        presenter.topicOots = topicOOtS
        presenter.topicFaq = topicFAQ
        presenter.title = topicTitle ?: ""

        // With no title extra, title becomes "" and the request is shown instead. For example,
        // topic "Billing" with no title puts "Billing" on the toolbar.
        if (presenter.title.isEmpty()) presenter.view.showTitle(presenter.request)
        else presenter.view.showTitle(presenter.title)
        presenter.loadTopic()
    }

    /**
     * The close animation is set after super.finish. Every close path goes through here, including
     * the home button and the error screen's button.
     */
    override fun finish() {
        super.finish()
        ActivityTransitions.overrideCloseTransition(
            this,
            R.anim.slide_off_with_fade_out
        )
    }

    /**
     * Disposing before super.onDestroy stops pending presenter work from calling back into views
     * that are being torn down.
     */
    override fun onDestroy() {
        presenter.subscriptions.dispose()
        super.onDestroy()
    }


    override fun showTopic(topic: String) {
        markdownRenderer.render(
            topic,
            topicTextView
        )
    }

    override fun showOots(ootsText: String) {
        // The container is made visible here whenever the extra text arrives. Nothing in this
        // class hides it again.
        findViewById<View>(R.id.aura_oots_container).visibility = View.VISIBLE
        markdownRenderer.render(
            ootsText,
            ootsTextView
        )
    }

    override fun showTitle(title: String?) {
        // Through the action bar, so the window title set after onCreate doesn't replace it.
        supportActionBar?.title = title
    }

    override fun showConnectivityError() {
        noConnectivityErrorLayout.visibility = View.VISIBLE
    }

    override fun hideErrors() {
        noConnectivityErrorLayout.visibility = View.GONE
    }

    /**
     * Each call builds a new FeedbackScreenView and adds it to support_topic_layout. Its only
     * button closes the screen through finish.
     */
    override fun showError() {
        val feedbackScreenView = FeedbackScreenView(this).apply {
            setFeedbackType(1)
            setFeedbackTitle(getString(R.string.support_topic_error_title))
            setFeedbackSubtitle(getString(R.string.support_topic_error_message))
            setFeedbackFirstButtonText(getString(R.string.support_topic_back_button))
            setFirstButtonOnClick { finish() }
        }

        findViewById<ViewGroup>(R.id.support_topic_layout).addView(feedbackScreenView)
    }

    /**
     * Paired with hideLoading. The presenter decides when each is called.
     */
    override fun showLoading() {
        progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        progressBar.visibility = View.GONE
    }

    /**
     * As in the subtopics screen, home calls onNavigateUp and then always finish, which also runs
     * the close animation override.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onNavigateUp()
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // The topic is read again from the intent, since onCreate keeps no copy of it. For
        // example, "Pay Bills" becomes "pay-bills" and is appended to the screen name as the
        // tracked name.
        val topic = intent.getStringExtra(SUPPORT_TOPIC) ?: ""

        screenTracker().onScreenViewed(
            Screen.SUPPORT_TOPIC.screenName +
                topic.lowercase(Locale.getDefault()).replace(" ", "-")
        )
    }

    companion object {
        /**
         * These keys are private, so they can only be used from inside this class.
         */
        private const val SUPPORT_TOPIC = "SupportTopicActivity.support_topic"
        private const val SUPPORT_TOPIC_OOTS = "SupportTopicActivity.support_topic_oots"
        private const val SUPPORT_TOPIC_FAQ = "SupportTopicActivity.support_topic_faq"
        private const val SUPPORT_TOPIC_TITLE = "SupportTopicActivity.support_topic_title"
    }
}
