/*
 * Decides what a resume of the login loader screen does. A pending login or a stored login error
 * code makes onResume return at once. An active session is logged out, and RestartLoginCallback is
 * attached to the logout promise. Otherwise callbacks go on loginConfigPromise. Success clears
 * Topaz storage and starts the login with the mapped digital hub config and the OpenID settings.
 * Failure shows an error dialog, and its result triggers the same logout and restart.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel

import android.content.Context
import com.elrefen.deferred.BasePromise
import com.elrefen.deferred.Executor
import com.elrefen.deferred.Promise
import com.elrefen.deferred.doneOn
import com.elrefen.deferred.failOn
import com.elrefen.messenger.digitalhub.domain.GetNewDigitalHubExperienceConfig
import com.elrefen.messenger.global.FeedbackFactory
import com.elrefen.messenger.global.novum.domain.LoginMode
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError
import com.elrefen.messenger.global.novum.usecase.GetLoginConfigUseCase
import com.elrefen.topaz.Topaz
import unnamed.ConnectivityMonitor
import unnamed.LoginConfig
import unnamed.LoginConfigMapper
import unnamed.LoginInteractor
import unnamed.Navigator
import unnamed.PreferenceKeys
import unnamed.RestartLoginCallback
import unnamed.SessionStateProvider
import unnamed.StringResources

class LoginLoaderViewModel(
    val loginUseCase: GetLoginConfigUseCase,
    val loginInteractor: LoginInteractor,
    val feedbackFactory: FeedbackFactory,
    val connectionState: SessionStateProvider,
    val connectivityMonitor: ConnectivityMonitor,
    val navigator: Navigator,
    val context: Context,
    val digitalHubConfigUseCase: GetNewDigitalHubExperienceConfig,
    val loginConfigMapper: LoginConfigMapper,
    val topaz: Topaz
) {

    /**
     * Checked first in onResume; while true, a resume starts neither a logout nor a login.
     */
    var isLoginPending = false
    /**
     * Passed unchanged to startLogin and may still be null there.
     */
    var loginMode: LoginMode? = null

    /**
     * When this is null and the session is inactive, onResume attaches nothing and does nothing.
     */
    var loginConfigPromise: Promise<LoginConfig, LoginConfigError, Void>? = null

    fun onResume() {
        // Any stored LOGIN_ERROR_CODE, whatever its value, makes onResume return before the
        // session or config is touched.
        val loginErrorCode = connectivityMonitor.settings.preferences.store.getString(PreferenceKeys.LOGIN_ERROR_CODE)
        if (isLoginPending || loginErrorCode != null) {
            return
        }

        // An active session is not reused: it is logged out first, and the restart callback runs
        // once the logout promise is done.
        if (connectionState.getState().isActive()) {
            (loginInteractor.logoutHandler.logout() as BasePromise<Void, Void, Void>)
                .addDoneCallback(RestartLoginCallback(loginInteractor))
        } else {
            loginConfigPromise?.let { configPromise ->
                configPromise
                    .doneOn(Executor.Target.Default) { loginConfig: LoginConfig ->
                        val useCase = digitalHubConfigUseCase
                        // With the feature flag off, the repository is not read and DEFAULT_CONFIG
                        // is used; with it on, the repository's current config value is taken.
                        val digitalHubConfig =
                            if (!useCase.featureFlag.isEnabled()) GetNewDigitalHubExperienceConfig.DEFAULT_CONFIG else useCase.repository.config.value
                        val oauthConfig = loginConfig.openIdConfig
                        val openIdUrl = oauthConfig.openIdUrl
                        // Topaz storage is cleared only after the config has arrived, just before
                        // the new login begins.
                        topaz.state.storage.clear()
                        loginInteractor.startLogin(
                            loginConfigMapper.map(digitalHubConfig, openIdUrl, ""),
                            oauthConfig.clientId,
                            oauthConfig.redirectUri,
                            loginConfig.authParams,
                            loginMode
                        )
                    }
                    .failOn(
                        Executor.Target.Android(context),
                        { error: LoginConfigError ->
                            val contentId: Int
                            val messageId: Int
                            val feedbackMessage: Int
                            // NOT_CONNECTED gets its own title and message; every other error
                            // shares the unknown-error texts, and both cases use the same OK
                            // button.
                            when (error) {
                                LoginConfigError.NOT_CONNECTED -> {
                                    messageId = StringResources.novum_login_error_not_connected_feedback_v2_title
                                    feedbackMessage = StringResources.novum_login_error_not_connected_feedback_v2_message
                                    contentId = StringResources.novum_login_error_ok_button
                                }

                                else -> {
                                    messageId = StringResources.novum_login_error_unknown_feedback_title
                                    feedbackMessage = StringResources.novum_login_error_unknown_feedback_message
                                    contentId = StringResources.novum_login_error_ok_button
                                }
                            }
                            val resourceProvider = feedbackFactory.resourceProvider
                            // The title goes through formatString, and the message and button
                            // through getString; once the dialog resolves with any Result, the
                            // same logout-and-restart used for an active session runs.
                            feedbackFactory.createDialog(
                                true,
                                resourceProvider.formatString(messageId),
                                resourceProvider.getString(feedbackMessage),
                                resourceProvider.getString(contentId),
                                null
                            ).doneOn(Executor.Target.Default) { _: FeedbackFactory.Result ->
                                (loginInteractor.logoutHandler.logout() as BasePromise<Void, Void, Void>)
                                    .addDoneCallback(RestartLoginCallback(loginInteractor))
                            }
                        }
                    )
            }
        }
    }
}
