/*
 * Fetches the login config only while the feature toggle is on and the stored config flag is
 * unset. If the config has a goal group, it sets the flag and shows a long, dismissible feedback
 * whose action opens the terms for that group.
 */
package unnamed

import com.elrefen.deferred.PromiseExecutors
import com.elrefen.deferred.done
import com.elrefen.deferred.fail
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigRequest

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/** Shows the open area terms message once, when the login config provides a value for it. 
 */ 
class LoginConfigChecker( 
    private val feedbackProvider: FeedbackProvider2, 
    private val loginConfigFetcher: LoginConfigFetcher, 
    private val loginConfigShownMarker: LoginConfigShownMarker, 
    private val showTermsProvider: ShowTermsProvider, 
) { 

    suspend fun checkLoginConfig() { 
        val repository = loginConfigFetcher.repository as OpenAreaRepository
        val dataSource = repository.dataSource
        val goalGroup: String? =
            if (
                repository.featureToggle.isEnabled() &&
                    !(dataSource.local.preferences as PreferencesStorage).getBoolean(OpenAreaKeys.configKey, false)
            ) {
                // Turns the callback promise into a suspension: success resumes with goalGroup and
                // failure resumes with null, so errors never propagate and only skip the message.
                suspendCancellableCoroutine<String?> { continuation ->
                    val executor = PromiseExecutors.Callback.Default
                    dataSource.remote.api
                        .getLoginConfig(GetLoginConfigRequest("default", null, null))
                        .done(executor) { loginConfig -> continuation.resume(loginConfig.goalGroup) }
                        .fail(executor) { continuation.resume(null) }
                }
            } else {
                null
            }

        // The flag is written only when a goal group arrives, so a failed or empty fetch is tried
        // again on the next call.
        if (goalGroup != null) {
            ((loginConfigShownMarker.repository as OpenAreaRepository).dataSource.local.preferences as PreferencesStorage)
                .putBoolean(OpenAreaKeys.configKey, true)

            val feedback = feedbackProvider.createFeedback(R.string.open_area_accept_tcs_message_text)
            // The action lambda captures goalGroup, so tapping it opens the terms for the group
            // fetched here.
            feedback.setAction(R.string.open_area_accept_tcs_message_action_text, null) {
                showTermsProvider.showTerms(goalGroup)
            }
            feedback.dismissible = true
            feedback.show(FeedbackDuration.LONG)
        }
    } 
}
