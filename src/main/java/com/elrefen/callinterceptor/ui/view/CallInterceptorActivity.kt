/*
 * Shows a call interception screen for the phone number passed in the launching intent, and passes
 * every user action to an injected presenter. onCreate checks the number, sets the layout,
 * installs a back handler and binds the presenter. The presenter then calls showCallInterceptor to
 * fill the title, description, proceed button, option list and alternative buttons. To close, the
 * user can press back, use the close menu item or confirm the close dialog. A saved-state flag
 * tells the presenter whether this display follows a restore.
 */
package com.elrefen.callinterceptor.ui.view

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.elrefen.callinterceptor.R
import com.elrefen.commons.analytics.Screen
import java.util.Collections
import javax.inject.Inject
import unnamed.AlternativeOptionRenderer
import unnamed.AnalyticsEvent
import unnamed.BaseActivity
import unnamed.CallInterceptorActivityComponent
import unnamed.CallInterceptorActivityInjectionActivityComponent
import unnamed.CallInterceptorActivityModule
import unnamed.CallInterceptorOption
import unnamed.CallInterceptorPresenter
import unnamed.CallInterceptorTracker
import unnamed.CallInterceptorView
import unnamed.CallInterceptorViewModel
import unnamed.ComponentBuilder
import unnamed.FeedbackProvider2
import unnamed.HasComponentBuilder
import unnamed.ItemList
import unnamed.OptionSelectListener
import unnamed.OptionViewBinder
import unnamed.OptionsAdapter
import unnamed.TypeRegistry
import unnamed.AppInjectionComponent

/**
 * Implements CallInterceptorView so the presenter can drive the screen, and supplies its own
 * injection builder through HasComponentBuilder.
 */
class CallInterceptorActivity :
    BaseActivity(),
    CallInterceptorView,
    HasComponentBuilder<CallInterceptorActivityComponent, CallInterceptorActivity> {

    @Inject
    internal lateinit var callInterceptorPresenter: CallInterceptorPresenter
    @Inject
    internal lateinit var alternativeOptionRenderer: AlternativeOptionRenderer
    @Inject
    internal lateinit var feedbackProvider: FeedbackProvider2
    @Inject
    internal lateinit var tracker: CallInterceptorTracker
    /**
     * One listener instance is shared by every option row that the binder in showCallInterceptor
     * creates.
     */
    private val optionClickListener = OptionClickListener()

    override fun createInjector(component: AppInjectionComponent): ComponentBuilder<CallInterceptorActivity> {
        // The app component must be a CallInterceptorActivityInjectionActivityComponent, or the
        // cast throws ClassCastException; the module receives this activity.
        return (component as CallInterceptorActivityInjectionActivityComponent).createdWith(
            CallInterceptorActivityModule(
                this
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val interceptedPhoneNumber = intent.getStringExtra("intercepted_phone_number_key")
        // A missing or blank number ends the screen before any layout is set, and close() still
        // notifies the presenter before finishing.
        if (interceptedPhoneNumber.isNullOrBlank()) {
            close()
            return
        }
        setContentView(R.layout.call_interceptor_activity)
        // Registered once, owned by this lifecycle: it is active while started and removed at destroy.
        onBackPressedDispatcher.addCallback(
            this,
            onBackPressed = {
                callInterceptorPresenter.onCloseCallInterceptor()
                // Disable this callback so the default back handling runs
                this.isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                this.isEnabled = true
            })
        // The audio message is only played when the screen was not restored from a saved state
        val firstTimeDisplay = savedInstanceState == null ||
                !savedInstanceState.getBoolean("play_audio_text_message")
        // For example, a fresh launch has a null bundle, so firstTimeDisplay is true; after a
        // rotation the bundle holds true from onSaveInstanceState, so it is false.
        callInterceptorPresenter.bind(this, interceptedPhoneNumber, firstTimeDisplay)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_call_interceptor, menu)
        // Returns the base result, so the base class decides whether the inflated menu is shown.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the close item is handled here, and returning true consumes it; the presenter
        // decides what closing means.
        return if (item.itemId == R.id.action_close_call_interceptor) {
            callInterceptorPresenter.onCloseOptionClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, including a return from the background, with the number
        // appended to the screen name.
        screenTracker().onScreenViewed(Screen.IVR.screenName + intent.getStringExtra("intercepted_phone_number_key"))
        callInterceptorPresenter.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Always true, so any restored instance is treated as not being the first display.
        outState.putBoolean("play_audio_text_message", true)
        super.onSaveInstanceState(outState)
    }

    override fun showCallInterceptor(options: CallInterceptorViewModel) {
        val toolbar = findViewById<Toolbar>(R.id.action_bar)
        toolbar.setTitle(R.string.messenger_app_name)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // ifEmpty swaps in the default only for an empty string, so a blank string from the view
        // model is shown as it is.
        findViewById<TextView>(R.id.call_interceptor_title_textview)
            .text = options.title.ifEmpty { getString(R.string.ivr_screen_title) }

        findViewById<TextView>(R.id.call_interceptor_description_textview)
            .text = options.description.ifEmpty { getString(R.string.ivr_screen_description) }

        findViewById<Button>(R.id.call_interceptor_screen_proceed_with_call_button)
            .apply {
                text = options.proceedButtonText.ifEmpty {
                    getString(R.string.ivr_screen_proceed_with_call_button)
                }
                setOnClickListener {
                    callInterceptorPresenter.onProceedOptionClicked()
                }
            }

        // The registry maps CallInterceptorOption items to OptionViewBinder, which reports clicks
        // through the shared optionClickListener.
        val optionsAdapter = OptionsAdapter(
            TypeRegistry().apply {
                addBinder(OptionViewBinder(optionClickListener))
                register(CallInterceptorOption::class.java, OptionViewBinder::class.java)
            },
            ItemList()
        )

        findViewById<RecyclerView>(R.id.call_interceptor_options_recyclerview).apply {
            adapter = optionsAdapter
            // Items are added after the adapter is attached, and refresh() is needed for the list
            // to show them.
            optionsAdapter.items.addAll(options.options)
            optionsAdapter.refresh()
        }
        findViewById<LinearLayout>(R.id.call_interceptor_screen_buttons_container).run {
            // Each alternative option gets a rendered view that is appended in list order; its
            // click forwards that same option to the presenter.
            options.alternativeOptions.forEach { option ->
                alternativeOptionRenderer
                    .create(option) {
                        callInterceptorPresenter.onAlternativeOptionClicked(option)
                    }.also { addView(it) }
            }
        }
    }

    override fun showCloseConfirmation() {
        // The dialog title string also serves as the analytics source for both the view event and
        // the dismiss event.
        val eventSource = getString(R.string.close_ivr_confirmation_dialog_title)
        tracker.analytics.track(
            AnalyticsEvent(
                "feedback_view",
                "popup_info",
                eventSource
            )
        )
        // Confirming tells the presenter to close. Cancelling only tracks a dismiss event, built
        // from the source and separator-joined constants, and closes the dialog, so the screen
        // stays open.
        feedbackProvider
            .create(R.string.close_ivr_confirmation_dialog_description)
            .setTitle(eventSource)
            .setPositiveButton(
                R.string.close_ivr_confirmation_dialog_continue
            ) { dialog, _ ->
                callInterceptorPresenter.onConfirmCloseCallInterceptor()
                dialog.dismiss()
            }
            .setNegativeButton(
                R.string.close_ivr_confirmation_dialog_cancel
            ) { dialog, _ ->
                tracker.analytics.track(
                    AnalyticsEvent(
                        "feedback_view",
                        "popup_info",
                        eventSource + AnalyticsEvent.CONTEXT_SEPARATOR + AnalyticsEvent.DISMISS_DIALOG_ACTION + AnalyticsEvent.CONTEXT_SEPARATOR + AnalyticsEvent.DISMISS_DEFAULT
                    )
                )
                dialog.dismiss()
            }
            .show()
    }

    override fun close() {
        // The presenter is notified before finish(), so it sees every close path, including an
        // invalid number in onCreate.
        callInterceptorPresenter.onCloseCallInterceptor()
        finish()
    }

    /**
     * Inner, so it can reach this activity's presenter.
     */
    inner class OptionClickListener : OptionSelectListener() {
        override fun onOptionClick(option: CallInterceptorOption) {
            callInterceptorPresenter.onOptionClicked(option)
        }
    }
}
