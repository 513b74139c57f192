/*
 * Drives a PIN screen through data-binding observables and handles the back or dismiss action
 * according to the current setup state. handleStateAction branches on state: while creating, it
 * asks the unlock manager whether a PIN is required and, if so, logs a dismiss event and shows a
 * confirm dialog whose buttons call back into this view model. In the Input and Success states it
 * finishes the activity. updateAccountPrompt chooses between a multi-account prompt for the first
 * verified user and the single-account prompt.
 */
package unnamed

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrefen.securesession.Mode

class PinSetupViewModel(
    val resources: ResourceProvider,
    private val dialogBuilder: FeedbackProvider2,
    val activityHolder: ActivityHolder,
    val analytics: SecureSessionHolder,
    val navigator: DuaPinProvider,
    private val preferences: PreferenceStore,
    val featureFlagsStore: FeatureFlagsStore,
    private val sessionProvider: EndpointPermissionState,
    val logger: RepositoryHolder6,
    val trackingInfo: AnalyticsTrackerHolder3,
    val featureFlags: FeatureFlags,
    private val accountRepository: FailureResumeListener,
    private val pinPolicy: PinPolicy,
    private val tracker: ProviderTypeT,
    private val settingsStore: SettingsStore,
    val pinAttempts: PinDigitCounter,
    val actionAnnouncer: ActionAnnouncer,
    val unlockManagerProvider: PinUnlockManagerProvider,
    val fingerprintAuthenticator: PinAuthenticator
) {
    /**
     * Each set on these observables notifies bound views, so the layout updates without explicit
     * refresh calls.
     */
    val pinError = ObservableField<String>()
    val pinInput = ObservableField("")
    val subtitle = ObservableField<String>()
    val prompt = ObservableField<String>()
    val accountName = ObservableField("")
    val accountEmail = ObservableField("")
    val isLoading = ObservableBoolean()
    val isEnabled = ObservableBoolean()
    val isMultiAccount = ObservableBoolean(false)
    val isPinVisible = ObservableBoolean()
    val showBackButton = ObservableBoolean(true)
    val showProgress = ObservableBoolean(false)
    val isFocused = ObservableBoolean()
    val isBiometricEnabled = ObservableBoolean(false)
    val isSubtitleVisible = ObservableBoolean()
    val isForgotPinVisible = ObservableBoolean()
    val isLogoutVisible = ObservableBoolean()
    val isNewPin = ObservableBoolean()
    val pinContentDescription = ObservableField<String>()

    /** What the screen was opened for; set from each intent. */
    var mode: Mode = Mode.UNLOCK

    /**
     * Must be assigned before handleStateAction runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var state: PinSetupState
    var pin: String = ""

    fun handleStateAction() {
        when (state) {
            PinSetupState.Create -> {
                // Casts the session source to PinUnlockManager, so any other type throws
                // ClassCastException. When no PIN is required, the Create branch does nothing.
                if ((sessionProvider.source as PinUnlockManager).isPinRequired()) {
                    dispatchEvent(
                        "pin_set_up",
                        "pin_dismiss_tapped",
                        trackingInfo.analyticsTracker
                    )

                    dialogBuilder.createFeedbackDialog().setMessage(StringResIds.secure_session_nfe_dialog_description)
                        .apply {
                            setTitle(StringResIds.secure_session_nfe_dialog_title)
                            setNegativeButton(StringResIds.secure_session_nfe_dialog_back, BackClickListener(this@PinSetupViewModel))
                            setPositiveButton(StringResIds.secure_session_nfe_dialog_accept, AcceptClickListener(this@PinSetupViewModel))
                        }.show()
                }
            }
            // Back during confirmation is ignored.
            PinSetupState.Confirm -> Unit
            // Any state not listed falls to the next branch, which dismisses only if the activity
            // implements Dismissible2 and otherwise does nothing.
            PinSetupState.Input, PinSetupState.Success -> activityHolder.activity.finish()
            else -> (activityHolder.activity as AppCompatActivity as? Dismissible2)?.dismiss()
        }
    }

    fun resetPinState() {
        pinInput.set("")
        // The counter is reset together with the text so the digit count matches the emptied
        // field.
        pinAttempts.reset()
    }

    fun updateAccountPrompt() {
        val isMultiAccountEnabled = featureFlags.isMultiAccountEnabled()

        val currentUser = when {
            isMultiAccountEnabled -> {
                // Runs the account query synchronously and keeps the first verified user; if there
                // is none, currentUser is null and the single-account branch runs.
                val users = (accountRepository.continuation as AccountQuery).executeSync()
                users.find { it.isVerified }?.let { GradientStop(it.name, it.phone) }
            }
            else -> null
        }

        when {
            isMultiAccountEnabled && currentUser != null -> {
                prompt.set(resources.getString(StringResIds.secure_session_enter_pin_multiaccount))
                accountName.set(currentUser.first)
                accountEmail.set(currentUser.second)
                isMultiAccount.set(true)
            }
            else -> {
                // Account name and email are left as they were when multi-account is off or no
                // verified user exists; the single-account prompt is used.
                isMultiAccount.set(false)
                prompt.set(resources.getString(StringResIds.secure_session_enter_pin))
            }
        }
    }
}
