/*
 * Runs the loader screen shown while login is in progress. onCreate reads the intent extras and
 * stores the close flag, retry flag and login mode on the injected view model. It then does one of
 * three things: it cancels login and closes, it continues an OIDC login from a returned URL after
 * saving that URL in preferences, or it starts a fresh login and keeps the promise. onResume
 * checks the same flags plus the stored URL and stored login mode, and then either closes the
 * loader or attaches result and error callbacks to the saved promise. The injector from
 * createLoginCall must fill viewModel before onCreate reads it.
 */
package com.elrefen.messenger.global.novum.ui.view

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.elrefen.deferred.ExecutionContexts
import com.elrefen.deferred.Promises
import com.elrefen.messenger.global.novum.domain.LoginMode
import javax.inject.Inject
import unnamed.AbstractActivity
import unnamed.ComponentFactory2
import unnamed.ActivityMembersInjector
import unnamed.ActivityTransitions
import unnamed.CloseLoaderCallback
import unnamed.HasLoginCall
import unnamed.Injectable
import unnamed.Injector
import unnamed.LoginComponentImpl
import unnamed.LoginErrorCallback
import unnamed.LoginLoaderViewModel
import unnamed.LoginPreferenceKey
import unnamed.LoginRepositoryImpl
import unnamed.LoginResultCallback
import unnamed.NuWrapper
import unnamed.KeyValueStorage
import unnamed.R

/**
 * Activity shown while the login calls are happening.
 */
class LoginLoaderActivity : AbstractActivity(), HasLoginCall {

    @Inject
    lateinit var viewModel: LoginLoaderViewModel

    /**
     * The cast requires the factory to be a LoginComponentImpl and throws ClassCastException
     * otherwise. The injector is built from its app and login subcomponents plus a wrapper around
     * this activity.
     */
    override fun createLoginCall(loginComponent: ComponentFactory2): Injector<out Injectable> {
        val component = loginComponent as LoginComponentImpl
        return ActivityMembersInjector(
            component.appComponentImpl,
            component.loginComponentImpl,
            NuWrapper(this),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_login_loader)
        val justClose = intent.getBooleanExtra(EXTRA_JUST_CLOSE, false)
        val justRetry = intent.getBooleanExtra(EXTRA_JUST_RETRY, false)
        val oidcResultUrl = intent.getStringExtra(URL_KEY)
        // A missing extra falls back to LoginMode.DEFAULT, and so does a string for which
        // fromString yields a null value.
        val loginMode = intent.getStringExtra(LOGIN_MODE_KEY)?.let { LoginMode.fromString(it).value }
            ?: LoginMode.DEFAULT
        val userContext = intent.getStringExtra(USER_CONTEXT_KEY)
        val afterLoginUrl = intent.getStringExtra(AFTER_LOGIN_URL_KEY)
        val navigator = viewModel.loginNavigator
        viewModel.justClose = justClose
        viewModel.loginMode = loginMode
        viewModel.justRetry = justRetry
        // justRetry overrides both other branches. For example, justClose=true with justRetry=true
        // still reaches the else branch and starts a new login.
        when {
            !justRetry && justClose -> {
                navigator.loginCanceller.cancel().done(CloseLoaderCallback(navigator))
            }
            // The URL is written to preferences before continuing, so onResume finds it there and
            // returns early. The mode passed on is the stored one, not loginMode from this intent.
            !justRetry && oidcResultUrl != null -> {
                ((viewModel.oidcResultUrlWriter.repository as LoginRepositoryImpl).preferences.store as KeyValueStorage)
                    .putString2(LoginPreferenceKey.OIDC_RESULT_URL, oidcResultUrl)
                navigator.continueOidcLogin(
                    oidcResultUrl,
                    viewModel.storedLoginMode.getLoginMode().value ?: LoginMode.DEFAULT,
                )
            }
            else -> {
                // Only the promise is kept here; its callbacks are attached in onResume.
                viewModel.loginPromise = (viewModel.startLogin.repository as LoginRepositoryImpl)
                    .login(loginMode, userContext, afterLoginUrl)
            }
        }
        ActivityTransitions.overrideOpenTransition(this, 0, 0)
        ActivityTransitions.overrideCloseTransition(this, 0)
    }

    override fun onResume() {
        super.onResume()
        // With justRetry set, none of the early exits below apply and callbacks are attached
        // straight away.
        if (!viewModel.justRetry) {
            val oidcResultUrl = ((viewModel.oidcResultUrlReader.repository as LoginRepositoryImpl).preferences.store as KeyValueStorage)
                .getString(LoginPreferenceKey.OIDC_RESULT_URL)
            // A close request or a stored OIDC URL means onCreate already took its branch, so
            // nothing more is done.
            if (viewModel.justClose || oidcResultUrl != null) {
                return
            }
            // If a login mode is stored while there is no close flag and no stored URL, the loader
            // cancels login and closes instead of waiting on the promise.
            if (viewModel.storedLoginMode.getLoginMode().isPresent()) {
                val navigator = viewModel.loginNavigator
                navigator.loginCanceller.cancel().done(CloseLoaderCallback(navigator))
                return
            }
        }
        // The result callback runs immediately on whichever thread completes the promise, while
        // failures are dispatched to viewModel.callbackExecutor. If onCreate took the close or
        // OIDC branch, no promise was kept and nothing is attached.
        viewModel.loginPromise?.let { promise ->
            Promises.onFail(
                Promises.onDone(promise, ExecutionContexts.Threading.Immediate, LoginResultCallback(viewModel, 0)),
                ExecutionContexts.Threading.Dispatched(viewModel.callbackExecutor),
                LoginErrorCallback(viewModel, 1),
            )
        }
    }

    /**
     * These are the intent extra keys read in onCreate, and callers must put extras under the same
     * strings.
     */
    companion object {
        const val URL_KEY = "oidc_result_url"
        const val AFTER_LOGIN_URL_KEY = "afterLoginUrl"
        const val LOGIN_MODE_KEY = "loginMode"
        const val EXTRA_JUST_CLOSE = "extra_just_close"
        const val EXTRA_JUST_RETRY = "extra_just_retry"
        const val USER_CONTEXT_KEY = "userContext"
    }
}
