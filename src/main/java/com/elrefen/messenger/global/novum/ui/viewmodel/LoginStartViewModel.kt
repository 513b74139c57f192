/*
 * Loads the login start screen's configuration and exposes it through data-binding observables
 * that a layout can read. requestLoginConfig launches a coroutine that combines three flows: the
 * digital-hub experience config, the login config result and the Topaz URL. The first combined
 * value that carries a non-null experience config is stored and the job is cancelled. That value
 * then goes down one of two paths: an error path, through showLoginConfigError plus a connection
 * listener when offline, or a success path that fills title, options, description and footer.
 * Title and options visibility are then derived from isErrorShown and the loaded values.
 * hideLoadingState and trackStartScreen adjust the visibility state and report the screen name.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.coroutines.DefaultCoroutineLauncher
import com.elrefen.commons.log.Logger
import com.elrefen.commons.network.NetworkMonitor
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.messenger.digitalhub.domain.GetNewDigitalHubExperienceConfig
import com.elrefen.messenger.global.FeedbackFactory
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError
import com.elrefen.messenger.global.novum.ui.action.GatherStartScreenNativeConsentsIfNeeded
import com.elrefen.messenger.global.novum.usecase.GetLoginConfigUseCase
import com.elrefen.statistics.analytics.LoginAnalyticsTracker
import com.elrefen.topaz.Topaz
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import java.util.concurrent.atomic.AtomicReference
import unnamed.ActivityTracker
import unnamed.ApiResult
import unnamed.CoroutineLauncher
import unnamed.DialogResultHandler
import unnamed.ExperienceConfig
import unnamed.FeedbackProvider2
import unnamed.LogAnalyticsTracker
import unnamed.LoginConfig
import unnamed.LoginConfigMapper
import unnamed.LoginInteractor
import unnamed.LoginOption
import unnamed.LoginPreferences
import unnamed.LoginStartConnectionListener
import unnamed.ResourceProvider
import unnamed.ScreenTracker
import unnamed.StringResources

class LoginStartViewModel(
    val loginInteractor: LoginInteractor,
    val loginPreferences: LoginPreferences,
    val feedbackFactory: FeedbackFactory,
    val feedbackProvider: FeedbackProvider2,
    val loginUseCase: GetLoginConfigUseCase,
    val loginAnalyticsTracker: LoginAnalyticsTracker,
    val signalStrengthMonitor: NetworkMonitor,
    val resourceProvider: ResourceProvider,
    val screenAnalyticsObserver: ScreenTracker,
    val logAnalyticsTracker: LogAnalyticsTracker,
    val activityTracker: ActivityTracker,
    val connectionMonitor: ConnectionMonitor,
    val gatherStartScreenNativeConsentsIfNeeded: GatherStartScreenNativeConsentsIfNeeded,
    val getNewDigitalHubExperienceConfig: GetNewDigitalHubExperienceConfig,
    coroutineScope: DefaultCoroutineLauncher,
    val loginConfigMapper: LoginConfigMapper,
    val topaz: Topaz
) {

    /**
     * Re-exposes the injected launcher as the CoroutineLauncher type whose launch call starts the
     * config job.
     */
    val coroutineScope: CoroutineLauncher = coroutineScope

    /**
     * Suffix for the screen name reported by trackStartScreen; zero or less reports the bare name.
     */
    var screenIndex = 0
    /**
     * Holds the last applied login config result; it stays null until an emission with a non-null
     * experience config arrives.
     */
    val loginConfigResult = AtomicReference<ApiResult<LoginConfigError, LoginConfig>?>(null)
    var experienceConfig: ExperienceConfig? = null
    /**
     * Job handle kept so that the collector can cancel its own coroutine once a result has been
     * applied.
     */
    var configJob: Job? = null
    var experienceUrl: String? = null

    val isLoadingVisible = ObservableBoolean()
    val isContentVisible = ObservableBoolean()
    val isLoading = ObservableBoolean()
    val isRetryVisible = ObservableBoolean()
    val isErrorVisible = ObservableBoolean()
    val title = ObservableField("")
    val options = ObservableField<List<LoginOption>>()
    val description = ObservableField("")
    val titleVisibility = ObservableInt(View.GONE)
    val optionsVisibility = ObservableInt(View.GONE)
    val isDescriptionVisible = ObservableBoolean()
    val isButtonEnabled = ObservableBoolean(false)
    val errorText = ObservableField<String>()
    /**
     * Set by showLoginConfigError, cleared on success and read when title and options visibility
     * are derived, so it must be updated before those visibility lines run.
     */
    val isErrorShown = ObservableBoolean()
    val footer = ObservableField("")
    val isFooterVisible = ObservableBoolean(false)
    val pendingEvents = ArrayList<Any>()

    val connectionListener = LoginStartConnectionListener(this, 1)

    fun requestLoginConfig(
        feedback: ErrorFeedback
    ) {
        // The feedback argument is captured here and used later to decide whether a snackbar or a
        // dialog may be shown for a failure.
        configJob = coroutineScope.launch {
            val newDigitalHubExperienceConfigFlow = getNewDigitalHubExperienceConfig.observe()

            val loginMode = LoginMode.DEFAULT
            val loginConfigFlow = loginUseCase.getLoginConfig()

            val experienceUrlFlow = topaz.observeUrl()

            // combine waits until each of the three flows has emitted once, then emits again
            // whenever any of them changes, pairing the new value with the latest values of the
            // others.
            combine(
                newDigitalHubExperienceConfigFlow,
                loginConfigFlow,
                experienceUrlFlow
            ) { config: ExperienceConfig?, result: ApiResult<LoginConfigError, LoginConfig>, configUrl: String? ->
                Logger.debug(TAG, "New values received in the combine: $config - $result - $configUrl")
                Triple(result, config, configUrl)
            }.collect {
                val loginConfigResult: ApiResult<LoginConfigError, LoginConfig> = it.first
                val experienceConfig: ExperienceConfig? = it.second
                val configUrl: String? = it.third

                // Emissions with a null experience config are skipped entirely, so nothing is
                // stored and isLoading stays as it was.
                if (experienceConfig != null) {
                    Logger.debug(TAG, "Login config and new experience config received: $experienceConfig")
                    this@LoginStartViewModel.loginConfigResult.set(loginConfigResult)
                    this@LoginStartViewModel.experienceConfig = experienceConfig
                    this@LoginStartViewModel.experienceUrl = configUrl
                    // The block below has no suspension point, so it still finishes; the
                    // cancellation then ends collection, and later emissions are never applied.
                    configJob?.cancel(null)
                    when (loginConfigResult) {
                        is ApiResult.Failure -> {
                            val error = loginConfigResult.value as LoginConfigError
                            showLoginConfigError(error, feedback)
                            if (error == LoginConfigError.NOT_CONNECTED) {
                                // The listener is registered only for the not-connected case and
                                // is removed again by the success branch.
                                connectionMonitor.addListener(connectionListener)
                            }
                        }

                        is ApiResult.Success -> {
                            val success = loginConfigResult.value as LoginConfig
                            // A success clears the error flag that an earlier failure set.
                            isErrorShown.set(false)
                            connectionMonitor.removeListener(connectionListener)
                            title.set(success.title)
                            options.set(success.options)
                            val dynamicDescription = success.description
                            description.set(dynamicDescription)
                            isDescriptionVisible.set(dynamicDescription.isNullOrBlank().not())

                            // The experience footer wins only when the experience is enabled and
                            // its footer is non-empty. For example, enabled with footer "" falls
                            // back to success.footer, and disabled always uses success.footer.
                            val finalFooterText = if (experienceConfig.enabled) {
                                val configFooter = experienceConfig.footer
                                if (configFooter.isNullOrEmpty().not()) { configFooter } else { success.footer }
                            } else { success.footer }

                            footer.set(finalFooterText)
                            isFooterVisible.set(finalFooterText.isNullOrBlank().not())
                            isButtonEnabled.set(true)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }

                    // After a failure, isErrorShown is true, so the title is GONE while options
                    // become VISIBLE. After a success, each is visible only if it has content.
                    val isTitleVisible = !isErrorShown.get() && title.get().isNullOrBlank().not()
                    val isOptionsVisible = isErrorShown.get() || options.get().isNullOrEmpty().not()
                    titleVisibility.set(if (isTitleVisible) View.VISIBLE else View.GONE)
                    // Hidden options use INVISIBLE rather than GONE, so they keep their layout
                    // space, unlike the title.
                    optionsVisibility.set(if (isOptionsVisible) View.VISIBLE else View.INVISIBLE)
                    isLoading.set(false)
                }
            }
        }
    }

    /**
     * Makes both title and options INVISIBLE and raises isLoading; the collector later resets
     * these once a result is applied.
     */
    fun hideLoadingState() {
        titleVisibility.set(View.INVISIBLE)
        optionsVisibility.set(View.INVISIBLE)
        isLoading.set(true)
    }

    /**
     * The error flag is set before any feedback is shown, so the visibility derivation in the
     * collector sees the failure even when the feedback type allows neither a snackbar nor a
     * dialog.
     */
    fun showLoginConfigError(error: LoginConfigError, feedback: ErrorFeedback) {
        isErrorShown.set(true)
        if (error == LoginConfigError.NOT_CONNECTED) {
            // Not-connected errors only ever get a long snackbar, and only if the feedback allows
            // one; every other error may get a dialog instead.
            if (feedback.allowsSnackbar()) {
                val snackbar = feedbackProvider.createSnackbar(StringResources.novum_login_error_not_connected_feedback_snackbar)
                snackbar.show(SnackbarLength.LONG)
            }
        } else {
            if (feedback.allowsDialog()) {
                val title = resourceProvider.formatString(StringResources.novum_login_error_unknown_feedback_title)
                val description = resourceProvider.getString(StringResources.novum_login_error_unknown_feedback_message)
                val button = resourceProvider.getString(StringResources.novum_login_error_ok_button)
                // The dialog's title and button text are tracked before the dialog is created, and
                // the same values are passed to the result handler.
                loginAnalyticsTracker.trackErrorDialog(title, button)
                val dialog = feedbackFactory.createDialog(true, title, description, button, null)
                dialog.then(
                    DialogResultHandler(this, title, 1, button)
                )
            }
        }
    }

    /**
     * For example, a screenIndex of 2 reports the start screen name followed by "_2", while 0
     * reports the name unchanged.
     */
    fun trackStartScreen() {
        screenAnalyticsObserver.analytics.trackScreen(
            if (screenIndex > 0) "${Screen.START_SCREEN.screenName}_$screenIndex" else Screen.START_SCREEN.screenName
        )
    }

    private companion object {

        private const val TAG = "LoginStartViewModel"
    }
}
