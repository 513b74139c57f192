/*
 * Shows a full-screen maintenance feedback page and keeps it in step with the maintenance state
 * held by MaintenanceViewModel. onCreate reads an optional section from the launching intent,
 * hands the presenter this view and that section, and only then subscribes to the view model's
 * state through MaintenanceFlowFunction. It keeps that subscription in the presenter until
 * onDestroy disposes it. onResume and onPause toggle both the presenter's resumed flag and the
 * view model's initialized flag. The public show and button methods fill the FeedbackScreenView,
 * and returnToMainActivity clears the task back to MainActivity.
 */
package com.elrefen.maintenance.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView
import com.elrefen.maintenance.R
import com.elrefen.maintenance.data.model.TypeDTO
import com.elrefen.maintenance.data.storage.CallToActionDO
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject
import unnamed.AuthRequest
import unnamed.BehaviorObservable
import unnamed.ClickActionListener
import unnamed.SnackbarDuration
import unnamed.FeedbackProvider2
import unnamed.Injectable
import unnamed.InjectableScreen
import unnamed.LoginContextHolder
import unnamed.LoginStateChecker
import unnamed.MaintenanceComponent
import unnamed.MaintenanceFlowFunction
import unnamed.MaintenancePresenter
import unnamed.MaintenanceViewModel
import unnamed.NotifyWhenFinished
import unnamed.PermissionChecker
import com.elrefen.messenger.permissions.SystemPermissionRequestCode
import unnamed.SchedulerHolder
import unnamed.Section
import unnamed.TypeAllocationCodeResponder
import unnamed.ValueSink
import unnamed.requestAccessibilityFocus
import unnamed.overrideActivityTransition
import unnamed.overrideFragmentTransition
import unnamed.ColorResolver
import unnamed.StatusBars
import unnamed.AppInjectionComponent

class MaintenanceActivity : AuthRequest(), Injectable, InjectableScreen {

    @Inject
    lateinit var presenter: MaintenancePresenter

    @Inject
    lateinit var feedbackProvider: FeedbackProvider2

    @Inject
    lateinit var permissionsManager: PermissionChecker

    @Inject
    lateinit var closeAllActivitiesAndReturnToMainActionCommand: TypeAllocationCodeResponder

    /**
     * The cast assumes the app component is a MaintenanceComponent; any other type makes injection
     * fail with a ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ValueSink<MaintenanceActivity> {
        return (appInjectionComponent as MaintenanceComponent).injectActivity(LoginContextHolder(this))
    }

    lateinit var feedbackScreenView: FeedbackScreenView

    /**
     * Stays null when the intent carries no section extra, and finish relies on that null to also
     * close the rest of the task.
     */
    private var section: Section? = null

    /**
     * For example, "profile" becomes ProfileSection.INSTANCE, an unknown value such as "billing"
     * becomes CustomSection("billing"), and a missing extra leaves section null.
     */
    fun setSectionFromIntent(intent: Intent) {
        section = intent.getStringExtra("extra_section")?.let {
            when (it) {
                "login" -> Section.LoginSection.INSTANCE
                "general" -> Section.GeneralSection.INSTANCE
                "profile" -> Section.ProfileSection.INSTANCE
                else -> Section.CustomSection(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance)
        feedbackScreenView = findViewById(R.id.feedback)
        val intent: Intent = getIntent()
        setSectionFromIntent(intent)
        overrideFragmentTransition(
            R.anim.slide_in_up_with_fade_in,
            R.anim.no_anim_activity,
        )
        // The presenter gets its view and section before subscribing, so the flow function built
        // below finds them already set when the first state arrives.
        val currentSection = section
        presenter.view = this
        presenter.state = currentSection
        // Follows the maintenance status on the main thread until the screen is destroyed
        val maintenanceStatus =
            (presenter.featureFlags.dependency as MaintenanceViewModel).state
        // The returned disposable is stored on the presenter so onDestroy can stop the
        // subscription.
        presenter.pendingAction = BehaviorObservable(maintenanceStatus)
            .observeOn(SchedulerHolder.getScheduler())
            .subscribe(MaintenanceFlowFunction(presenter, this, 0, currentSection)::invoke)
        findViewById<View>(R.id.feedback).requestAccessibilityFocus()
        StatusBars.setStatusBarColor(this, ColorResolver.resolveColor(this, R.color.topBarTextColor))
    }

    override fun onDestroy() {
        // The safe call tolerates a presenter that never got a subscription, and disposing before
        // super stops states from reaching a destroyed screen.
        presenter.pendingAction?.dispose()
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // Without a section this also finishes every activity below in the same affinity, and the
        // exit animation is set after finishing so it applies to this close.
        if (section == null) {
            finishAffinity()
        }
        overrideActivityTransition(R.anim.slide_out_to_bottom_with_fade_out)
    }

    override fun onResume() {
        super.onResume()
        // If the presenter finished while the screen was away, it leaves at once for the main
        // activity and does not mark the view model initialized.
        presenter.resumed = true
        if (presenter.finished) {
            presenter.view.returnToMainActivity()
            return
        }
        (presenter.featureFlags.dependency as MaintenanceViewModel).initialized = true
    }

    override fun onPause() {
        // Both flags are cleared before super so the presenter and view model treat the screen as
        // inactive from here.
        presenter.resumed = false
        (presenter.featureFlags.dependency as MaintenanceViewModel).initialized = false
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        val checker = presenter.permissionsManager
        val permissionState = SystemPermissionRequestCode.INITIAL
        // Only request code 10 gets handling here, and every code still reaches super below.
        if (requestCode == 10) {
            // Notification permission only needs a runtime grant from API 33 on
            val granted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checker.permissionsManager.hasAllPermissions(PermissionChecker.REQUIRED_PERMISSIONS)
            } else {
                true
            }
            // When granted, NotifyWhenFinished is launched in the presenter's scope; otherwise an
            // indefinite snackbar offers a settings action through ClickActionListener.
            if (granted) {
                presenter.scope.launch(NotifyWhenFinished(presenter, null))
            } else {
                val provider = presenter.view.feedbackProvider
                val snackbar = provider.createSnackbar(R.string.maintenance_notification_permission_denied)
                snackbar.withAction(
                    R.string.maintenance_notification_permission_denied_go_settings,
                    R.string.maintenance_notification_permission_denied_go_settings,
                    ClickActionListener(provider, 0),
                )
                snackbar.show(SnackbarDuration.INDEFINITE)
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Works on the responder activity rather than this one, and marks the intent with
     * extra_restart when no session is available. finishAffinity runs before startActivity so
     * MainActivity starts on a cleared task.
     */
    fun returnToMainActivity() {
        val activity = closeAllActivitiesAndReturnToMainActionCommand.responder as Activity
        val mainIntent = Intent(activity, MainActivity::class.java)
            .setFlags(DEFAULT_FLAGS)
        if ((closeAllActivitiesAndReturnToMainActionCommand.deviceInfo as LoginStateChecker).isSessionAvailable().not()) {
            mainIntent.putExtra("extra_restart", true)
        }
        activity.finishAffinity()
        activity.startActivity(mainIntent)
    }

    fun showFeedbackTitle(title: String) {
        feedbackScreenView.setFeedbackTitle(title)
    }

    fun showFeedbackType(type: TypeDTO) {
        // Type codes expected by FeedbackScreenView
        val feedbackType = when (type) {
            TypeDTO.INFO -> 2
            TypeDTO.ERROR -> 1
        }

        feedbackScreenView.setFeedbackType(feedbackType)
        feedbackScreenView.h()
    }

    fun showFeedbackSubtitle(messages: List<String>) {
        // A blank line separates the messages, so ["A", "B"] becomes "A\n\nB" and an empty list
        // gives an empty subtitle.
        feedbackScreenView.setFeedbackSubtitle(messages.joinToString(separator = "\n\n"))
    }

    /**
     * Each call replaces the label and the click handler, and the wrapping lambda invokes function
     * only when the button is clicked.
     */
    fun setFirstButton(ctaDO: CallToActionDO, function: () -> Unit) {
        feedbackScreenView.setFeedbackFirstButtonText(ctaDO.label)
        feedbackScreenView.setFirstButtonOnClick {
            function.invoke()
        }
    }

    fun setSecondButton(ctaDO: CallToActionDO, function: () -> Unit) {
        feedbackScreenView.setFeedbackSecondButtonText(ctaDO.label)
        feedbackScreenView.setSecondButtonOnClick {
            function.invoke()
        }
    }

    companion object {
        /**
         * CLEAR_TOP removes activities above an existing MainActivity, and SINGLE_TOP lets that
         * instance take the intent instead of a new one being created.
         */
        const val DEFAULT_FLAGS = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
    }
}
