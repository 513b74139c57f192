/*
 * Shows the device authentication layout with a logout button, links itself to the injected
 * presenter and starts device authentication with the presenter's success and failure handlers.
 * There is no mode here, so onResume tracks the with-buttons screen every time. onDestroy swaps
 * the authenticator's callbacks for empty lambdas before teardown.
 */
package com.elrefen.securesession.deviceauthentication.view

import android.os.Bundle
import com.lordalin.mistica.button.Button
import com.elrefen.commons.analytics.Screen
import com.elrefen.securesession.R
import unnamed.AuthRequest
import unnamed.DeviceAuthenticationUnlockPresenter
import unnamed.DeviceAuthenticator
import unnamed.FeedbackProvider2
import unnamed.Injectable
import unnamed.InjectableScreen
import unnamed.Injector
import unnamed.LoginContextHolder
import unnamed.PresenterFactory
import unnamed.LogoutButtonClickListener
import unnamed.AppInjectionComponent

class DeviceAuthenticationUnlockActivity : AuthRequest(), InjectableScreen,
    Injectable {

    lateinit var presenter: DeviceAuthenticationUnlockPresenter

    /**
     * The lateinit fields are read in onCreate, so they must be assigned before it runs.
     */
    override fun createInjector(component: AppInjectionComponent): Injector<DeviceAuthenticationUnlockActivity> =
        (component as PresenterFactory).createPresenter(LoginContextHolder(this))

    lateinit var deviceAuthentication: DeviceAuthenticator
    lateinit var feedbackProvider: FeedbackProvider2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the button lookup, or the lookup finds nothing and
        // setOnClickListener throws.
        setContentView(R.layout.device_authentication_activity)

        presenter.view = this

        findViewById<Button>(R.id.device_authentication_logout_button).setOnClickListener(
            LogoutButtonClickListener(
                this
            )
        )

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
        presenter.screenTracker.trackScreen(Screen.DEVICE_AUTHENTICATION_WITH_BUTTONS)
    }
}
