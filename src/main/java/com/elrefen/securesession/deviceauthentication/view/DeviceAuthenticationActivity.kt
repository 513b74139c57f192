/*
 * Takes a mode from the launching intent, hands itself and that mode to the injected presenter,
 * and starts device authentication whose success and failure go straight to the presenter's
 * handlers. Both injected fields are lateinit and first read in onCreate, so they must be set
 * before then or access throws UninitializedPropertyAccessException. onDestroy replaces the
 * authenticator's callbacks with empty lambdas before teardown. onResume picks the analytics
 * screen from the mode fixed in onCreate.
 */
package com.elrefen.securesession.deviceauthentication.view

import android.os.Bundle
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.log.Logger
import unnamed.AuthRequest
import unnamed.DeviceAuthenticationMode
import unnamed.DeviceAuthenticationPresenter
import unnamed.DeviceAuthenticator
import unnamed.Injectable
import unnamed.InjectableScreen
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.PresenterFactory
import unnamed.AppInjectionComponent

class DeviceAuthenticationActivity : AuthRequest(), InjectableScreen,
    Injectable {
    lateinit var presenter: DeviceAuthenticationPresenter
    lateinit var deviceAuthentication: DeviceAuthenticator

    /**
     * The cast assumes the component handed in is a PresenterFactory; any other type
     * throws.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<DeviceAuthenticationActivity> =
        (component as PresenterFactory).createRouter(LoginContextHolder(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra, or a string equal to no entry's value in
        // DeviceAuthenticationMode.modes, falls back to UNLOCK.
        val deviceAuthenticationMode = intent.getStringExtra(EXTRA_MODE)?.run {
            DeviceAuthenticationMode.modes.find { it.value == this }
        } ?: DeviceAuthenticationMode.UNLOCK

        // View and mode are assigned before authenticate is called.
        presenter.view = this
        presenter.mode = deviceAuthenticationMode

        Logger.verbose(TAG, "Start authentication process")
        deviceAuthentication.authenticate(
            this,
            presenter::onAuthenticationSucceeded,
            presenter::onAuthenticationFailed
        )
    }

    override fun onDestroy() {
        deviceAuthentication.onSuccessCallback = {}
        deviceAuthentication.onFailureCallback = {}
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        presenter.screenTracker.run {
            // UNLOCK is tracked as the with-buttons screen; every other mode as the plain screen.
            when (presenter.mode) {
                DeviceAuthenticationMode.UNLOCK -> trackScreen(Screen.DEVICE_AUTHENTICATION_WITH_BUTTONS)
                else -> trackScreen(Screen.DEVICE_AUTHENTICATION)
            }
        }
    }

    companion object {
        const val TAG = "DeviceAuthenticationActivity"
        /**
         * Intent key read in onCreate; callers must put a string equal to a mode's value.
         */
        const val EXTRA_MODE = "extra_mode"
    }

}
