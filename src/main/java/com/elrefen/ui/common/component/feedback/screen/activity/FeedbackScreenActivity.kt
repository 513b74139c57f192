/*
 * Shows a full-screen feedback result whose content and toolbar come from intent extras.
 * readIntentExtras copies the extras into fields. onCreate picks the layout from the type, passes
 * each non-null field to FeedbackScreenView, wires the first button to finish with an OK result,
 * and sets up the toolbar, adding slide animations when modal. Subclasses customise the view
 * through onViewReady. Saved state is written from the launching intent under the same keys, and
 * onRestoreInstanceState reads it back with the same defaults.
 */
package com.elrefen.ui.common.component.feedback.screen.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.ui.common.R
import unnamed.ValueSink
import unnamed.AppInjectionComponent
import unnamed.AuthRequest
import unnamed.ContextHolder
import unnamed.FeedbackComponent
import unnamed.applyStatusBarTextColor
import unnamed.configureContent
import unnamed.configureToolbar
import unnamed.overrideActivityTransition
import unnamed.overrideFragmentTransition
import unnamed.resolveLambda
import unnamed.themeTextColor

open class FeedbackScreenActivity : AuthRequest() {

    /**
     * Null only before the extras are read, since readIntentExtras stores -1 when the extra is
     * absent. Type 0 selects the success layout.
     */
    private var feedbackType: Int? = null
    /**
     * Defaults to true when the extra is missing. It decides the back arrow, the action bar setup
     * and the enter and exit animations.
     */
    private var modal = true
    private var toolbarTitle: String? = null
    private var title: String? = null
    private var subtitle: String? = null
    private var customContentLayout: Int? = null
    private var firstButtonText: String? = null
    private var secondButtonText: String? = null
    private var secondButtonAsLink: Boolean? = null
    private var errorReference: String? = null

    /**
     * Casts to FeedbackComponent, so an app component that does not implement it throws
     * ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<*> {
        return (appInjectionComponent as FeedbackComponent).injector(
            ContextHolder(this)
        )
    }

    override fun readIntentExtras(intent: Intent) {
        feedbackType = intent.getIntExtra("extra_type", -1)
        modal = intent.getBooleanExtra("extra_modal", true)
        toolbarTitle = intent.getStringExtra("extra_toolbar_title")
        title = intent.getStringExtra("extra_title")
        subtitle = intent.getStringExtra("extra_subtitle")
        // -1 marks an absent layout and becomes null, so no custom content is set. The leading
        // null ?: does not change the result.
        customContentLayout =
            null ?: intent.getIntExtra("extra_custom_content", -1).takeIf { it != -1 }
        firstButtonText = intent.getStringExtra("extra_first_button_text")
        secondButtonText = intent.getStringExtra("extra_second_button_text")
        // A missing extra is stored as false rather than null, so after this read the view always
        // receives a link setting.
        secondButtonAsLink = intent.getBooleanExtra("extra_second_button_as_link", false)
        errorReference = intent.getStringExtra("extra_error_reference")
    }

    /**
     * Called after the content fields and the first button's click are set and before the toolbar
     * is configured, so overrides see a filled view.
     */
    open fun onViewReady(feedbackView: FeedbackScreenView) {
        // Nothing by default
    }

    /**
     * Final, so the exit animation always follows finish. The slide-out applies only to modal
     * screens.
     */
    final override fun finish() {
        super.finish()
        if (modal) {
            overrideActivityTransition(R.anim.slide_out_to_bottom_with_fade_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every type except 0, including -1 and null, uses the standard layout with the
        // topBarTextColor attribute. Type 0 uses the success layout with themeTextColor(). Each
        // branch yields the value it passed on, which later becomes the top bar color for
        // setupActionBar.
        val topBarColor = if (feedbackType != 0) {
            setContentView(R.layout.screen_activity_feedback)
            val container = findViewById<View>(R.id.feedback_action_bar)
            container.configureToolbar()
            R.attr.topBarTextColor.also {
                applyStatusBarTextColor(this, resolveLambda(this, it))
            }
        } else {
            setContentView(R.layout.screen_activity_feedback_success)
            val container = findViewById<View>(R.id.feedback_success_action_bar)
            container.configureToolbar()
            themeTextColor().also {
                applyStatusBarTextColor(this, resolveLambda(this, it))
            }
        }

        // Setup content view.
        val feedbackView = findViewById<FeedbackScreenView>(R.id.feedback)
        // Only non-null fields are pushed, so the view keeps its own defaults for any missing
        // extras.
        feedbackType?.let { feedbackView.setFeedbackType(it) }
        title?.let { feedbackView.setFeedbackTitle(it) }
        subtitle?.let { feedbackView.setFeedbackSubtitle(it) }
        customContentLayout?.let { feedbackView.setCustomContentLayout(it) }
        firstButtonText?.let { feedbackView.setFeedbackFirstButtonText(it) }
        secondButtonText?.let { feedbackView.setFeedbackSecondButtonText(it) }
        secondButtonAsLink?.let { feedbackView.setFeedbackSecondButtonAsLink(it) }
        errorReference?.let { feedbackView.setFeedbackErrorReference(it) }

        // The first button always finishes with an OK result. No click handler is set here for the
        // second button.
        feedbackView.setFirstButtonOnClick {
            finishWithOkResult()
        }

        onViewReady(feedbackView)

        // Setup toolbar.
        val actionBar = findViewById<Toolbar>(R.id.action_bar)
        setToolbar(actionBar)
        // Set right after setToolbar, so the flag turns true only once the toolbar is attached.
        toolbarInitialized = true

        val supportActionBar = supportActionBar
        if (supportActionBar != null) {
            // Reads the type back from the view. The back arrow shows when the screen is modal or
            // the type is not 0. For example, modal=false with type 0 hides it, and modal=false
            // with type 2 shows it.
            val isDefaultBackground = feedbackView.feedbackType == 0
            val showBackArrow = modal || !isDefaultBackground
            supportActionBar.setDisplayHomeAsUpEnabled(showBackArrow)
        }

        // Only modal screens get the colored action bar, the toolbar title extra and the slide-in
        // animation. A non-modal screen ignores extra_toolbar_title.
        if (modal) {
            setupActionBar(topBarColor, true)
            this.supportActionBar?.title = toolbarTitle
            overrideFragmentTransition(
                R.anim.slide_in_up_with_fade_in,
                R.anim.no_anim_activity
            )
        }

        // The same view as feedbackView, configured last, after the toolbar.
        val dialogContainer = findViewById<View>(R.id.feedback)
        dialogContainer.configureContent()
    }

    /**
     * Reads back the keys written by onSaveInstanceState with the same defaults, so a saved -1
     * custom content becomes null again.
     */
    final override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        feedbackType = savedInstanceState.getInt("extra_type", -1)
        modal = savedInstanceState.getBoolean("extra_modal", true)
        toolbarTitle = savedInstanceState.getString("extra_toolbar_title")
        title = savedInstanceState.getString("extra_title")
        subtitle = savedInstanceState.getString("extra_subtitle")
        customContentLayout =
            null ?: savedInstanceState.getInt("extra_custom_content", -1).takeIf { it != -1 }
        firstButtonText = savedInstanceState.getString("extra_first_button_text")
        secondButtonText = savedInstanceState.getString("extra_second_button_text")
        secondButtonAsLink = savedInstanceState.getBoolean("extra_second_button_as_link", false)
        errorReference = savedInstanceState.getString("extra_error_reference")
    }

    /**
     * Values come from the activity's intent rather than the fields, so saved state always mirrors
     * the launch extras. A missing custom content is saved as -1.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("extra_type", intent.getIntExtra("extra_type", -1))
        outState.putBoolean("extra_modal", intent.getBooleanExtra("extra_modal", true))
        outState.putString("extra_toolbar_title", intent.getStringExtra("extra_toolbar_title"))
        outState.putString("extra_title", intent.getStringExtra("extra_title"))
        outState.putString("extra_subtitle", intent.getStringExtra("extra_subtitle"))
        outState.putInt("extra_custom_content", intent.getIntExtra("extra_custom_content", -1))
        outState.putString(
            "extra_first_button_text",
            intent.getStringExtra("extra_first_button_text")
        )
        outState.putString(
            "extra_second_button_text",
            intent.getStringExtra("extra_second_button_text")
        )
        outState.putBoolean(
            "extra_second_button_as_link",
            intent.getBooleanExtra("extra_second_button_as_link", false)
        )
        outState.putString("extra_error_reference", intent.getStringExtra("extra_error_reference"))
        super.onSaveInstanceState(outState)
    }
}
