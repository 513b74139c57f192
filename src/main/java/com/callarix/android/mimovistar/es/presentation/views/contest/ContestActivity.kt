/*
 * Modal screen that forwards user actions to the presenter and shows whatever the presenter asks
 * for through the wireframe. The component is built from a ContestModule tied to this activity,
 * and the presenter and wireframe fields are injected from it. The presenter is started only when
 * the activity is created fresh. Each resume makes the wireframe current again, so its loading,
 * web view, content and error calls act on this screen.
 */
package com.callarix.android.mimovistar.es.presentation.views.contest

import android.os.Bundle
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.presentation.wireframe.common.Wireframe
import com.callarix.android.mimovistar.es.presentation.views.contest.di.ContestComponent
import com.callarix.android.mimovistar.es.presentation.views.contest.di.ContestModule
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity
import com.callarix.android.mimovistar.es.presentation.views.base.BaseActivity.ActivityMode
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import javax.inject.Inject

class ContestActivity : BaseActivity<ContestComponent>(ActivityMode.MODAL), ContestView {

    @Inject
    lateinit var presenter: ContestPresenter

    @Inject
    lateinit var wireframe: Wireframe

    companion object {}

    override fun injectDependencies() {
        // The component has to be stored before inject runs so that getComponent returns it. If it
        // returns null, injection is skipped and the lateinit fields stay unset.
        setComponent(getProvider().newContestComponent(ContestModule(this)))
        getComponent()?.inject(this)
    }

    /*****************************************************************************/
    // Events methods
    /*****************************************************************************/

    /**
     * Handle on create events
     *
     * @param savedInstanceState state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh launch. When the activity is recreated from saved state,
        // start is skipped, so the start flow does not run again.
        if (savedInstanceState == null) {
            presenter.start()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never finishes the activity by itself. The presenter
        // decides what happens, for example by calling closeWindow.
        presenter.handleBack()
    }

    override fun onResume() {
        super.onResume()
        Logger.debug("WIREFRAME :: start")
        // This runs on every resume, including a return from another screen, so the wireframe
        // points at this activity again.
        wireframe.setCurrent()
        Logger.debug("WIREFRAME :: end")
    }

    /*****************************************************************************/
    // View Contract methods
    /*****************************************************************************/

    override fun showLoading() {
        wireframe.setLoading()
    }

    override fun closeWindow() {
        wireframe.closeWindow()
    }

    override fun showWebView() {
        wireframe.setWebView()
    }

    fun showError() {
        wireframe.setError()
    }

    override fun showContent(data: WebViewData) {
        wireframe.loadWebViewPage(data)
    }

    override fun showGenericError() {
        // The message text comes from the error_no_available string resource.
        showAlert(null, "", getString(R.string.error_no_available))
    }

    /*****************************************************************************/
    // Actions methods
    /*****************************************************************************/

    fun acceptContest() {
        presenter.acceptContest()
    }

    fun handleBack() {
        // This is the same path as a hardware back press, so other code can trigger back handling
        // without going through onBackPressed.
        presenter.handleBack()
    }

    fun openPage(url: String, pageName: String) {
        // The url and page name go to the presenter unchanged, and the presenter decides what to
        // load.
        presenter.loadPage(url, pageName)
    }
}
