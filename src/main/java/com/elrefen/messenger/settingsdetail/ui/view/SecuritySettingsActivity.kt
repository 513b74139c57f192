/*
 * Shows the security settings screen, which holds either a settings fragment or a "no device
 * authentication" feedback view, depending on whether the device has authentication set up.
 * onCreate sets up the toolbar title, back handling and both content views. onResume checks
 * authentication again each time and swaps the views, adding or removing SecurityFragment to
 * match. onActivityResult turns successful results from the PIN and device-access flows into
 * snackbars, and for device access also into analytics. The lateinit fields must be set before
 * onCreate runs, because onCreate and onResume read them directly.
 */
package com.elrefen.messenger.settingsdetail.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.commons.analytics.Screen
import com.elrefen.messenger.R
import unnamed.ActionBarProvider
import unnamed.ActivityModule
import unnamed.ApplicationComponentImpl
import unnamed.AppInjectionComponent
import unnamed.CreatePinFeedback
import unnamed.DeprecatedMarker
import unnamed.FeedbackScreenAnimator
import unnamed.Injector
import unnamed.NoOpClickListener
import unnamed.OnBackPressedHandler
import unnamed.AuthRequest
import unnamed.ScreenViewEvent
import unnamed.SecuritySettingsPresenter
import unnamed.SettingsExpandedHeaderFlag
import unnamed.SnackbarDuration
import unnamed.Tracker

class SecuritySettingsActivity : AuthRequest() {
    lateinit var actionBarProvider: ActionBarProvider
    lateinit var isSettingsExpandedHeaderEnabled: SettingsExpandedHeaderFlag
    lateinit var secureScreenFeedbackProvider: CreatePinFeedback
    lateinit var deviceAuthenticationAnalyticsTracker: Tracker
    lateinit var presenter: SecuritySettingsPresenter
    lateinit var deviceHasAuthenticationScreen: NestedScrollView
    lateinit var deviceHasNoAuthenticationScreen: FeedbackScreenView
    /**
     * Null until the first resume with authentication; it keeps the last fragment added so that a
     * later resume without authentication can remove it.
     */
    var securityFragment: SecurityFragment? = null

    /**
     * The cast means a component of any other implementation type fails here with a
     * ClassCastException.
     */
    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<*> {
        return (applicationInjectionComponent as ApplicationComponentImpl)
            .securitySettingsActivityInjector(ActivityModule(this))
    }

    @DeprecatedMarker
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Only a RESULT_OK result with one of the five handled codes returns early; any other
        // code, and any non-OK result, goes on to super.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // PIN created
                1001 -> {
                    secureScreenFeedbackProvider.showCreatePinFeedback()
                    return
                }
                // PIN changed
                1002 -> {
                    val snackbar = secureScreenFeedbackProvider
                            .feedbackProvider
                            .createSnackbar(R.string.secure_session_change_pin_feedback_message)
                    // With INDEFINITE duration the message stays on screen, so it gets a close
                    // action whose listener is a NoOpClickListener.
                    snackbar.withAction(
                        R.string.snackbar_close_action,
                        R.string.snackbar_close_action_content_description,
                        NoOpClickListener()
                    )
                    snackbar.show(SnackbarDuration.INDEFINITE)
                    return
                }
                // PIN disabled
                1003 -> {
                    val snackbar = secureScreenFeedbackProvider
                            .feedbackProvider
                            .createSnackbar(R.string.secure_session_disable_pin_feedback_message)
                    snackbar.withAction(
                        R.string.snackbar_close_action,
                        R.string.snackbar_close_action_content_description,
                        NoOpClickListener()
                    )
                    snackbar.show(SnackbarDuration.INDEFINITE)
                    return
                }
                // Device access enabled
                1004 -> {
                    // The localized message text itself goes to the tracker, with true for
                    // enabling here and false for disabling in the 1005 branch.
                    val success = getString(R.string.secure_session_enable_device_access_feedback_message)
                    deviceAuthenticationAnalyticsTracker.trackFeedback(success, true)
                    secureScreenFeedbackProvider
                            .feedbackProvider
                            .createSnackbar(R.string.secure_session_enable_device_access_feedback_message)
                            .show(SnackbarDuration.LONG)
                    return
                }
                // Device access disabled
                1005 -> {
                    val success = getString(R.string.secure_session_disable_device_access_feedback_message)
                    deviceAuthenticationAnalyticsTracker.trackFeedback(success, false)
                    secureScreenFeedbackProvider
                            .feedbackProvider
                            .createSnackbar(R.string.secure_session_disable_device_access_feedback_message)
                            .show(SnackbarDuration.LONG)
                    return
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate must run first, and setContentView must run before any findViewById call,
        // or the lookups find nothing.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_security_activity)
        setSupportActionBar(findViewById<Toolbar>(R.id.action_bar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        actionBarProvider.getActionBar(this)
        val title = getString(R.string.secure_session_setting_title)
        val expandedHeader = findViewById<View>(R.id.settings_security_expanded_header)
        // The expanded header is always hidden on this screen
        isSettingsExpandedHeaderEnabled
        // The view is hidden whatever the flag holds.
        expandedHeader.visibility = View.GONE
        actionBarProvider.getActionBar(this).orElse(null)?.setTitle(title)
        // The back press first goes to the fragment in fragment_container, if that fragment
        // implements OnBackPressedHandler. If it does not consume the press, the callback disables
        // itself and dispatches again so that the next callback, or the activity default, handles
        // it. It then enables itself again so it catches later presses. Left enabled, the second
        // dispatch would call this same callback again.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val wrapper: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
                // Fall back to the default back handling unless the fragment consumed the event
                val consumed = wrapper is OnBackPressedHandler && wrapper.onBackPressed()
                if (!consumed) {
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
        // Both views must be assigned here, because onResume toggles them and reading an unset
        // lateinit field throws.
        deviceHasAuthenticationScreen = findViewById(R.id.device_has_authentication_view)
        deviceHasNoAuthenticationScreen = findViewById(R.id.device_has_no_authentication_view)
        // The first button closes the screen; the second calls openDeviceSecuritySettings on the
        // presenter's navigator.
        deviceHasNoAuthenticationScreen.setFirstButtonOnClick {
            finish()
        }
        deviceHasNoAuthenticationScreen.setSecondButtonOnClick {
            presenter.navigator.openDeviceSecuritySettings()}
    }

    public override fun onResume() {
        super.onResume()
        // The check runs on every resume, so returning from device settings after setting a screen
        // lock switches the screen to the settings fragment.
        if (presenter.deviceAuthenticationChecker.hasAuthentication()) {
            // Each resume with authentication builds a new fragment and replaces whatever the
            // container holds, so two resumes in a row leave only the second instance.
            securityFragment = SecurityFragment()
            securityFragment?.let {
                supportFragmentManager.beginTransaction().replace(R.id.fragment_container, it).commit()
            }
            deviceHasNoAuthenticationScreen.visibility = View.GONE
            deviceHasAuthenticationScreen.visibility = View.VISIBLE
        } else {
            // The screen view event is sent only on the no-authentication path, with the feedback
            // title string under the key "title".
            presenter.screenTracker.analyticsTracker.track(
                ScreenViewEvent(
                    Screen.DEVICE_AUTHENTICATION_SETTING_FEEDBACK,
                    linkedMapOf(Pair("title",
                        presenter.resourceProvider.getString(R.string.secure_session_no_authentication_feedback_title)))))
            // If no fragment was ever added, securityFragment is null and nothing is removed.
            securityFragment?.let {
                supportFragmentManager.beginTransaction().remove(it).commit()
            }
            // The feedback animation starts before the view is made visible and the settings view
            // is hidden.
            FeedbackScreenAnimator.start(deviceHasNoAuthenticationScreen)
            deviceHasNoAuthenticationScreen.visibility = View.VISIBLE
            deviceHasAuthenticationScreen.visibility = View.GONE
        }
    }

    companion object {
        const val INITIAL_STATE: Int = 0
    }
}
