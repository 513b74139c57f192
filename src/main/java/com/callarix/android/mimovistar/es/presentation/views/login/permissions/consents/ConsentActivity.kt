/*
 * Hosts the consent flow. On creation it reads the ConsentData passed in the intent and places a
 * ConsentFragment built from it in the consent container. Back presses go to the fragment found in
 * that container. The progress dialog is created lazily and is shown and hidden on the UI thread,
 * and it is not shown while the alert dialog is visible. Each resume registers this activity with
 * the app and makes navigation current.
 */
package com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents

import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.WindowManager
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.base.mvp.BaseMvpActivity
import com.callarix.android.mimovistar.es.base.mvp.ConsentFragmentContract
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.presentation.MiMovistarApp
import com.callarix.android.mimovistar.es.presentation.customviews.dialogs.ProgressDialog
import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData
import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di.ConsentComponent
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.di.ConsentModule
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.fragment.ConsentFragment
import javax.inject.Inject

class ConsentActivity : BaseMvpActivity<ConsentComponent>() {

    /**
     * El navigation de la lista de consents
     */
    @Inject
    lateinit var mNavigation: Navigation

    /**
     * Para el tracking de analytics
     */
    @Inject
    lateinit var tracker: AnalyticsManager

    /**
     * Progress dialog
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Dialog
     */
    private var dialog: AlertDialog? = null

    companion object

    /**
     * Método para pintar el progres dialog
     */
    fun showProgressDialog() {
        runOnUiThread {
            //evitamos que salga el progress dialog si está visible el Alertdialog
            if (dialog != null && dialog?.isShowing != false) {
                return@runOnUiThread
            }

            // The dialog is created once and reused by later show and hide calls.
            if (progressDialog == null) {
                progressDialog = ProgressDialog(this)
            }

            // A show can fail if the window is no longer valid, for example while the activity is
            // finishing. The exception is only printed, so no dialog appears, but the app does not
            // crash.
            try {
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    progressDialog?.showProgress()
                }
            } catch (e: WindowManager.BadTokenException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Método para ocultar el progres dialog
     */
    fun hideProgressDialog() {
        // Callers may be on any thread. runOnUiThread runs the block at once if already on the UI
        // thread and posts it otherwise.
        runOnUiThread {
            if (progressDialog != null && progressDialog!!.isShowing) {
                try {
                    // dismiss can throw IllegalArgumentException when the dialog's view is no
                    // longer attached to a window. That case is caught and printed.
                    progressDialog!!.dismiss()
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consent)

        // The result is cast to a nullable type, so a missing extra passes null to newInstance. An
        // extra of another type would throw ClassCastException.
        val consentData = intent.getSerializableExtra("CONSENT_INTENT") as ConsentData?
        mNavigation.replaceFragment(ConsentFragment.newInstance(consentData))

    }

    override fun initFragmentContainer() {
        // onBackPressed uses this id to find the fragment that should handle back.
        setFragmentContainerId(R.id.fl_consent_fragment_container)
    }

    override fun injectDependencies() {
        setComponent(getProvider().newConsentComponent(ConsentModule(this)))
        getComponent()?.inject(this)
    }

    override fun onBackPressed() {
        // super is not called. If the fragment in the container is not a ConsentFragmentContract,
        // back does nothing.
        val fragment = supportFragmentManager?.findFragmentById(getFragmentContainerId())
        if (fragment is ConsentFragmentContract) {
            fragment.handleBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The type check comes before the cast, so setActivity is called only when the application
        // is a MiMovistarApp.
        if (application is MiMovistarApp) {
            (application as MiMovistarApp).let {
                it.setActivity(this)
            }
        }
        Logger.debug("NAVIGATION :: start")
        // This runs on every resume, so navigation targets this activity again after returning
        // from another screen.
        mNavigation.setCurrent()
        Logger.debug("NAVIGATION :: end")
    }

}
