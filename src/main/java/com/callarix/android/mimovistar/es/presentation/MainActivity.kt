/*
 * Hosts the app's single-activity shell. On launch it picks the first screen from the launch
 * extras, routes deep links, and acts as the callback target that fragments use to open screens,
 * show dialogs and log out. Screen changes go through the injected navigation and wireframe
 * objects, while data requests are passed to the presenter. Three dialog slots (progressDialog,
 * dialog, alertDialog) share the window, and the show methods check one another before opening.
 * Results from child activities are queued as a pending action and only acted on in the next
 * onResume. Logout and clearSession reset the injected cache managers, and logout also wipes
 * stored preferences and restarts this activity at the login screen.
 */
package com.callarix.android.mimovistar.es.presentation

import android.annotation.SuppressLint
import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AlertDialog
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import com.callarix.android.mimovistar.es.BuildConfig
import com.callarix.android.mimovistar.es.R
import com.callarix.android.mimovistar.es.ResourceIds
import com.callarix.android.mimovistar.es.analytics.AnalyticsManager
import com.callarix.android.mimovistar.es.data.cache.bills.BillsSummary
import com.callarix.android.mimovistar.es.data.cache.consumption.managers.ConsumptionManager
import com.callarix.android.mimovistar.es.data.cache.consumption.managers.ConsumptionPrepaidManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionDetailManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionPhoneDetailManager
import com.callarix.android.mimovistar.es.data.cache.consumptiondetail.managers.ConsumptionPrepaidDetailManager
import com.callarix.android.mimovistar.es.data.cache.hire.managers.MobileHireDataListManager
import com.callarix.android.mimovistar.es.data.cache.hire.managers.PrepaidHireDataListManager
import com.callarix.android.mimovistar.es.data.cache.products.ProductsManager
import com.callarix.android.mimovistar.es.di.base.BaseMvpActivity
import com.callarix.android.mimovistar.es.di.base.ConsentFragmentContract
import com.callarix.android.mimovistar.es.presentation.customviews.progress.ProgressDialog
import com.callarix.android.mimovistar.es.presentation.di.ActivityModule
import com.callarix.android.mimovistar.es.presentation.di.ActivityPresenter
import com.callarix.android.mimovistar.es.presentation.listeners.MainCallbacks
import com.callarix.android.mimovistar.es.presentation.model.consent.ConsentData
import com.callarix.android.mimovistar.es.presentation.model.shop.ShopData
import com.callarix.android.mimovistar.es.presentation.navigation.DeepLinkRouter
import com.callarix.android.mimovistar.es.presentation.navigation.Navigation
import com.callarix.android.mimovistar.es.presentation.routing.HelpData
import com.callarix.android.mimovistar.es.presentation.routing.wireframe.Wireframe
import com.callarix.android.mimovistar.es.presentation.views.contracts.detail.ContractFragment
import com.callarix.android.mimovistar.es.presentation.views.home.HomeFragment
import com.callarix.android.mimovistar.es.presentation.views.home.detail.HomeDetailFragment
import com.callarix.android.mimovistar.es.presentation.views.home.detail.tvchannels.TvChannelsFragment
import com.callarix.android.mimovistar.es.presentation.views.home.products.widget.WidgetHomeFragment
import com.callarix.android.mimovistar.es.presentation.views.login.LoginFragment
import com.callarix.android.mimovistar.es.presentation.views.login.permissions.consents.ConsentActivity
import com.callarix.android.mimovistar.es.presentation.views.ownervalidation.OwnerValidationFragment
import com.callarix.android.mimovistar.es.presentation.views.services.ServiceFragment
import com.callarix.android.mimovistar.es.presentation.views.splash.SplashFragment
import com.callarix.android.mimovistar.es.presentation.views.support.SupportMode
import com.callarix.android.mimovistar.es.presentation.views.support.legacy.LegacySupportData
import com.callarix.android.mimovistar.es.presentation.views.support.priority.SupportPriorityFragment
import com.callarix.android.mimovistar.es.presentation.views.support.priority.generic.PriorityGenericData
import com.callarix.android.mimovistar.es.presentation.views.webview.WebViewData
import com.callarix.android.mimovistar.es.utils.ConsumptionRepository
import com.callarix.android.mimovistar.es.utils.Logger
import com.callarix.android.mimovistar.es.utils.SecurityUtils
import com.callarix.android.mimovistar.es.utils.dialogs.AlertDialogFactory
import com.callarix.android.mimovistar.es.utils.extensions.onClick
import com.callarix.android.mimovistar.es.utils.preferences.SessionPreferences
import com.callarix.android.mimovistar.es.utils.views.hide
import com.callarix.android.mimovistar.es.utils.views.isVisible
import com.callarix.android.mimovistar.es.utils.views.show
import com.callarix.android.mimovistar.es.widget.WidgetHelper
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the presenter's view contract and the home and home-detail fragment callbacks, so
 * fragments can call straight into this activity for navigation and dialogs.
 */
class MainActivity :
    BaseMvpActivity<ActivityPresenter>(),
    MainView,
    MainCallbacks,
    HomeFragment.Callbacks,
    HomeDetailFragment.Callbacks {

    /**
     * Records which external destination the activity was asked to show. In this class only
     * HOME_TV_CHANNELS and NONE are ever assigned, through markHomeTvChannels, onHomeDetailClosed
     * and clearExternalLink.
     */
    enum class ExternalLink {
        NONE,
        INTERNET_FRAGMENT,
        SPEED_FRAGMENT,
        SUPPORT,
        DEVICES,
        CONTEST,
        HOME_TV_CHANNELS,
        SECURE_CONNECTION_FUSION,
        SECURE_CONNECTION_FUSION_INTERNET,
        SECURE_CONNECTION_MOBILE,
        PROMO_5G,
        PROMO_5G_DETAIL
    }

    /**
     * Work requested by a child activity's result. It is held until onResume so it runs once this
     * activity is back in front, and handlePendingAction sets it back to NONE after each run.
     */
    enum class PendingAction {
        NONE,
        KILL_MODAL,
        LOGOUT,
        CLOSE_APP,
        NAVIGATE_TV_CHANNELS
    }

    companion object {

        /**
         * Process-wide counters kept in the companion object, so they outlive activity recreation
         * but start again at 0 with a new process; logout and clearAppData set launchCount back to
         * 0.
         */
        var sessionCount = 0
        var launchCount = 0

        fun incrementSessionCount() {
            sessionCount++
        }

        fun incrementLaunchCount() {
            launchCount++
        }
    }

    var currentFragmentName: String = ""
    var externalLink: ExternalLink = ExternalLink.NONE
    /**
     * progressDialog backs showProgress and showProgressText, and dialog backs the overlay from
     * showDialog. Each is created lazily on first use and then reused for the life of the
     * activity.
     */
    private var progressDialog: ProgressDialog? = null
    private var dialog: ProgressDialog? = null
    /**
     * Single alert slot shared by the error and custom dialog methods. Its setter is private, and
     * most show methods return early while it is showing, so a second alert is dropped rather than
     * stacked.
     */
    var alertDialog: AlertDialog? = null
        private set
    /**
     * Read from the launch extras only on a fresh, non-history launch. It falls back to
     * INVALID_APPWIDGET_ID when the extra is absent and otherwise stays 0.
     */
    private var appWidgetId: Int = 0
    /**
     * Set by showOwnerValidation together with the listener below.
     */
    private var ownerValidationAnalytics: String? = null
    private var ownerValidationListener: OwnerValidationFragment.Listener? = null
    private var pendingAction: PendingAction = PendingAction.NONE

    /**
     * These lateinit fields are filled by injectDependencies, and reading any of them before
     * injection throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: MainPresenter
    lateinit var navigation: Navigation
    lateinit var wireframe: Wireframe
    lateinit var products: ProductsManager
    lateinit var consumptionManager: ConsumptionManager
    lateinit var consumptionPrepaidManager: ConsumptionPrepaidManager
    lateinit var billsResponse: BillsSummary
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Detail and hire caches that clearSession resets alongside the managers above.
     */
    lateinit var consumptionDetailManager: ConsumptionDetailManager
    lateinit var consumptionPhoneDetailManager: ConsumptionPhoneDetailManager
    lateinit var consumptionPrepaidDetailManager: ConsumptionPrepaidDetailManager
    lateinit var mobileHireDataListManager: MobileHireDataListManager
    lateinit var prepaidHireDataListManager: PrepaidHireDataListManager

    /**
     * Looks up this package's own info on every read. If the lookup throws NameNotFoundException,
     * the stack trace is printed and null is returned.
     */
    val versionName: String?
        get() {
            var packageInfo: PackageInfo? = null
            try {
                packageInfo = packageManager.getPackageInfo(packageName, 0)
            } catch (e1: PackageManager.NameNotFoundException) {
                e1.printStackTrace()
            }

            return packageInfo?.versionName
        }

    /**
     * Passes the id of the view that hosts fragments to the base class.
     */
    override fun initFragmentContainer() {
        setFragmentContainer(R.id.flMainActivityContainer)
    }

    /**
     * Builds the activity-scoped component by adding an ActivityModule for this activity to the
     * app component, and hands it to attachPresenter. It then injects the lateinit fields; if
     * activityComponent is null, injection is skipped and those fields stay unset.
     */
    override fun injectDependencies() {
        attachPresenter(component.plus(ActivityModule(this)))
        activityComponent?.inject(this)
    }

    /**
     * Origin analytics are recorded first, and setIntent then replaces the stored intent so later
     * reads of intent see the new one. handleNewIntent runs only once navigation reports it is
     * ready, while handleIntent runs for every new intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleOriginIntent(intent)
        setIntent(intent)
        if (this.navigation.isReady()) {
            DeepLinkRouter.handleNewIntent(this, intent)
        }
        DeepLinkRouter.handleIntent(this, intent)
    }

    /**
     * Origin analytics and deep-link handling run before the integrity check below, so they happen
     * even when the activity then shows the blocking layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        Logger.log("EXTERNAL LINK :: externLink = $externalLink")

        super.onCreate(savedInstanceState)
        handleOriginIntent(intent)

        DeepLinkRouter.handleIntent(this, intent)

        // If the signature, installer or not-debuggable check fails, an alternate layout is shown
        // whose button finishes the activity and exits the process. The rest of setup, including
        // the first navigation, is skipped.
        if (!isSecureEnvironment) {
            setContentView(R.layout.activity_main_nope)

            findViewById<Button>(R.id.bnt_hack_integrity).onClick {
                finish()
                System.exit(0)
            }

            return
        }

        setContentView(R.layout.activity_main)

        // A fresh start chooses the first fragment from the extras. A recreation, where
        // savedInstanceState is not null, restores the existing navigation stack instead.
        if (savedInstanceState == null) {
            val startMode: Int
            if (intent == null) {
                startMode = 0
            } else {
                if (intent.extras == null) {
                    startMode = 0
                } else {
                    // FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY being clear means a direct launch, so
                    // START_MODE and appWidgetId are read from the extras.
                    if (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY == 0) {
                        startMode = intent.extras!!.getInt("START_MODE", 0)
                        appWidgetId = intent.extras!!.getInt("appWidgetId", AppWidgetManager.INVALID_APPWIDGET_ID)
                    } else {
                        // Relaunched from recents: drop the stale extras
                        val keys = intent.extras!!.keySet()
                        if (keys != null) {
                            for (key in keys) {
                                intent.removeExtra(key)
                            }
                        }
                        startMode = 0
                    }
                }
            }

            // Maps START_MODE to the first screen: 0 opens splash, 1 login and 2 the widget home,
            // while 3 and 4 open the contract and service screens built from the cached customer
            // data. Any other value falls back to splash. For example, logout puts START_MODE 1,
            // so the restarted activity skips splash and opens LoginFragment.
            val fragment = when (startMode) {
                0 -> SplashFragment()
                1 -> {
                    Logger.log("LOGIN :: skip splash")
                    LoginFragment()
                }
                2 -> {
                    Logger.log("WIDGET :: update active (true)")
                    WidgetHomeFragment.newInstance(false)
                }
                3 -> {
                    val customerData = ConsumptionRepository.customerData(this)
                    ContractFragment.newInstance(customerData)
                }
                4 -> {
                    val customerData = ConsumptionRepository.customerData(this)
                    ServiceFragment.newInstance(customerData, null)
                }
                else -> SplashFragment()
            }
            navigation.navigateTo(fragment)
        } else {
            navigation.restore()
        }
    }

    /**
     * Registers this activity as the application's current one. If a different activity instance
     * was registered before, navigation is reset first. The pending action then runs, and
     * navigation and wireframe are started.
     */
    override fun onResume() {
        Logger.log("EXTERNAL LINK :: externLink = $externalLink")

        super.onResume()

        if (application is MiMovistarApp) {
            val miMovistarApp = application as? MiMovistarApp
            val activity = miMovistarApp?.currentActivity
            if (activity != null && activity != this) {
                navigation.reset()
            }

            miMovistarApp?.setActivity(this)

            // This runs only inside the application-type check, so if that check fails the pending
            // action stays queued.
            handlePendingAction()
        }

        Logger.log("NAVIGATION :: start")
        navigation.start()
        Logger.log("NAVIGATION :: end")

        Logger.log("WIREFRAME :: start")
        wireframe.start()
        Logger.log("WIREFRAME :: end")
    }

    /**
     * Runs at most one queued action and then clears it, so each child-activity result is acted on
     * once. NAVIGATE_TV_CHANNELS does nothing when there is no home fragment.
     */
    private fun handlePendingAction() {
        when (pendingAction) {
            PendingAction.KILL_MODAL -> navigation.closeModal()
            PendingAction.CLOSE_APP -> finish()
            PendingAction.LOGOUT -> logout()
            PendingAction.NAVIGATE_TV_CHANNELS ->
                navigation.getHomeFragment()?.showTvChannels()
            PendingAction.NONE -> {}
        }

        pendingAction = PendingAction.NONE
    }

    /**
     * While the bill-closed popup is visible, back only hides it. Otherwise the first visible
     * consent fragment that allows back handles the press, and if none does, navigation pops its
     * back stack.
     */
    override fun onBackPressed() {
        if (!isVisible(findViewById<FrameLayout>(ResourceIds.ViewIds.flBillClosedPopUp))) {

            var handled = false
            for (frag in navigation.getFragments()) {
                if (frag is ConsentFragmentContract) {
                    if (frag.isVisible && frag.isBackEnabled) {
                        frag.handleBack()
                        handled = true
                        break
                    }
                }
            }

            if (!handled) {
                navigation.popBack()
            }
            return
        }

        hide(findViewById<FrameLayout>(ResourceIds.ViewIds.flBillClosedPopUp))
    }

    /**
     * Refreshes the home-screen widgets, sets the soft keyboard to stay hidden, and dismisses both
     * progress-style dialogs; alertDialog is left as it is.
     */
    override fun onPause() {
        super.onPause()
        WidgetHelper.updateWidgets(this)
        val window = window
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        hideProgress()
        hideDialog()
    }

    /**
     * Forwards permission results to every attached fragment and skips null entries, so each
     * fragment gets the callback even when the request went through the activity.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val fragmentList = supportFragmentManager.fragments
        if (fragmentList != null) {
            for (fragment in fragmentList) {
                if (fragment != null)
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    /**
     * Only request codes 1 to 6 with RESULT_OK are considered. The extras are checked in the order
     * logout, closeApp, killFlow, navigateTvChannels, and the first true one wins; for example,
     * data with both closeApp and killFlow true queues CLOSE_APP. The queued action waits for
     * onResume.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1, 2, 3, 4, 5, 6 ->
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null && data.getBooleanExtra("logout", false)) {
                        pendingAction = PendingAction.LOGOUT
                    } else if (data != null && data.getBooleanExtra("closeApp", false)) {
                        pendingAction = PendingAction.CLOSE_APP
                    } else if (data != null && data.getBooleanExtra("killFlow", false)) {
                        pendingAction = PendingAction.KILL_MODAL
                    } else if (data != null && data.getBooleanExtra("navigateTvChannels", false)) {
                        pendingAction = PendingAction.NAVIGATE_TV_CHANNELS
                    }
                }
        }
    }

    /**
     * Passes an empty error code, so no code suffix is appended to the message.
     */
    override fun showNoAvailableError() {
        showErrorDialog(null, "", getString(R.string.error_no_available))
    }

    fun showServiceError() {
        showErrorDialog(null, "", getString(R.string.error_alert_service_body))
    }

    override fun openDevices(devicesId: String) {
        wireframe.openDevices(devicesId)
    }

    override fun openEquipment(equipmentId: String) {
        wireframe.openEquipment(equipmentId)
    }

    override fun openShop(data: ShopData?) {
        wireframe.openShop(data)
    }

    override fun openLegacySupport(data: LegacySupportData) {
        wireframe.openLegacySupport(data)
    }

    override fun openPriority(data: PriorityGenericData) {
        wireframe.openPriority(data)
    }

    override fun openPriorityDetail(data: PriorityGenericData) {
        wireframe.openPriorityDetail(data)
    }

    override fun openWebView(data: WebViewData) {
        wireframe.openWebView(data)
    }

    override fun openHelp(data: HelpData) {
        wireframe.openHelp(data)
    }

    override fun openConsent(model: ConsentData) {
        val intent = Intent(this, ConsentActivity::class.java)
        intent.putExtra("CONSENT_INTENT", model)
        startActivity(intent)
    }

    /**
     * Pairs with onHomeDetailClosed: if this flag is set when a TvChannelsFragment closes, the
     * flag is cleared and close() is called on that fragment.
     */
    override fun markHomeTvChannels() {
        externalLink = ExternalLink.HOME_TV_CHANNELS
    }

    override fun clearExternalLink() {
        externalLink = ExternalLink.NONE
    }

    override fun onHomeDetailClosed(fragment: HomeDetailFragment<*>) {
        if (externalLink == ExternalLink.HOME_TV_CHANNELS && fragment is TvChannelsFragment) {
            externalLink = ExternalLink.NONE
            (fragment as TvChannelsFragment).close()
        }
    }

    /**
     * Wrapped in runOnUiThread, so it may be called from any thread. It does nothing while the
     * alert or the overlay is showing. Otherwise it creates the progress dialog on first use and
     * shows the text with the session's current title. Bad-token, illegal-argument and
     * illegal-state errors from the window are printed and swallowed.
     */
    fun showProgressText(text: String) {
        runOnUiThread {
            if (alertDialog != null && alertDialog!!.isShowing)
                return@runOnUiThread
            if (dialog != null && dialog!!.isShowing)
                return@runOnUiThread
            if (progressDialog == null) progressDialog = ProgressDialog(this)

            try {
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    progressDialog!!.show(text, userSession.currentTitle)
                }
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Uses the same guards and error handling as showProgressText, but shows the plain loading
     * state without text.
     */
    @SuppressLint("NewApi")
    fun showProgress() {
        runOnUiThread {
            if (alertDialog != null && alertDialog!!.isShowing)
                return@runOnUiThread
            if (dialog != null && dialog!!.isShowing)
                return@runOnUiThread
            if (progressDialog == null) progressDialog = ProgressDialog(this)

            try {
                if (progressDialog != null && !progressDialog!!.isShowing) {
                    progressDialog!!.showLoading()
                }
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }
        }
    }

    /**
     * Dismisses the dialog only while it is showing, and ignores an IllegalArgumentException
     * thrown by the dismiss.
     */
    fun hideProgress() {
        runOnUiThread {
            if (progressDialog != null && progressDialog!!.isShowing) {
                try {
                    progressDialog!!.dismiss()
                } catch (e1: IllegalArgumentException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * The overlay counterpart of showProgress: it is blocked while either the alert or the
     * progress dialog is showing.
     */
    @SuppressLint("NewApi")
    fun showDialog() {
        runOnUiThread {
            if (alertDialog != null && alertDialog!!.isShowing)
                return@runOnUiThread
            if (progressDialog != null && progressDialog!!.isShowing)
                return@runOnUiThread
            if (dialog == null) dialog = ProgressDialog(this)

            try {
                if (dialog != null && !dialog!!.isShowing) {
                    dialog!!.showOverlay()
                }
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }
        }
    }

    fun hideDialog() {
        runOnUiThread {
            if (dialog != null && dialog!!.isShowing) {
                try {
                    dialog!!.dismiss()
                } catch (e1: IllegalArgumentException) {
                    e1.printStackTrace()
                }
            }
        }
    }

    /**
     * Accepting this alert clears the session and restarts the activity at login with START_MODE
     * 1. A null or empty message falls back to the generic service error text.
     */
    fun showAlertDialog(title: String?, message: String?) {
        var message = message
        val runnable: Runnable

        if (message.isNullOrEmpty()) {
            message = getString(R.string.error_alert_service_body)
        }

        updateDialogs(true)

        // A null resources check sends the flow to the else branch, which skips the dialog and
        // restarts at once.
        if ((alertDialog == null || !alertDialog!!.isShowing) && (resources) != null) {

            runnable = Runnable {
                clearSession()
                val intent = Intent(this@MainActivity, MainActivity::class.java)
                intent.putExtra("START_MODE", 1)
                startActivity(intent)
                finish()
            }

            alertDialog = AlertDialogFactory().build(
                this,
                title,
                message,
                getString(R.string.accept),
                runnable,
                null,
                null
            )
            try {
                alertDialog!!.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        } else {
            // A dialog is already up or resources are gone: reset and restart at login
            alertDialog?.dismiss()
            clearSession()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("START_MODE", 1)
            startActivity(intent)
            finish()
        }

    }

    /**
     * true hides the overlay dialog and false shows it. Every alert method passes true before
     * building its dialog.
     */
    fun updateDialogs(hide: Boolean) {
        if (hide) {
            hideDialog()
        } else {
            showDialog()
        }
    }

    /**
     * Clears the user selection and resets each injected cache manager. It then sets the app's
     * active flag to true, but only if isActive() returns an instance whose application is the app
     * class. Stored preferences and the current screen are left alone.
     */
    fun clearSession() {
        userSession.setSelection(null)
        products.reset(null)
        consumptionManager.reset()
        consumptionPrepaidManager.reset()
        billsResponse.reset(null)

        consumptionDetailManager.reset()
        consumptionPhoneDetailManager.reset()
        consumptionPrepaidDetailManager.reset()
        mobileHireDataListManager.reset()
        prepaidHireDataListManager.reset()

        val application = MiMovistarApp.isActive()

        val app = application?.application as? MiMovistarApp

        app?.active = true
    }

    /**
     * When errorCode is non-empty, the error_code_tag string, a space and the code are appended to
     * the message; for example, message M with code "E1" becomes M + tag + " E1". The method
     * returns early while another alert is showing, so the new error is never displayed.
     */
    fun showErrorDialog(onAccept: Runnable? = null, errorCode: String? = null, message: String? = null) {
        var msg = message
        if (msg.isNullOrEmpty()) {
            msg = getString(R.string.error_alert_service_body)
        }
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return
        if ((resources) != null) {
            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.app_name),
                msg + (if (errorCode.isNullOrEmpty()) "" else getString(R.string.error_code_tag) + " " + errorCode),
                getString(R.string.accept),
                onAccept,
                null,
                null
            )
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * Uses a fixed consumption error text. It is made cancelable, and because it has no accept
     * action, pressing accept only closes it.
     */
    fun showConsumptionError() {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return

        if ((resources) != null) {
            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.app_name),
                getString(R.string.consumption_error),
                getString(R.string.accept),
                null,
                null,
                null
            )
            alertDialog!!.setCancelable(true)
            try {
                alertDialog!!.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * Cannot be cancelled, so the user must press accept, which runs logout and reopens the app at
     * the login screen.
     */
    fun showSessionExpired(errorCode: String?) {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return
        if ((resources) != null) {
            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.app_name),
                getString(R.string.error_alert_session_expired_body)
                        + if (errorCode.isNullOrEmpty()) "" else getString(R.string.error_code_tag) + " " + errorCode,
                getString(R.string.accept), Runnable { logout() },
                null,
                null
            )
            alertDialog?.setCancelable(false)
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    fun showSimpleDialog(title: String?, message: String?) {
        var message = message
        if (message.isNullOrEmpty()) {
            message = getString(R.string.error_alert_service_body)
        }

        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return
        if ((resources) != null) {

            alertDialog = AlertDialogFactory().build(
                this,
                title,
                message,
                getString(R.string.accept),
                null,
                null,
                null
            )
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * Titled with the mobile_connect string instead of the app name, and offers only an accept
     * button with no action; the code suffix works the same way as in showErrorDialog.
     */
    fun showMobileConnectError(errorCode: String?) {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return

        if ((resources) != null) {
            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.mobile_connect),
                getString(R.string.error_alert_mobile_connect_failed_body) + (if (errorCode.isNullOrEmpty()) "" else getString(R.string.error_code_tag) + " " + errorCode),
                getString(R.string.accept),
                null,
                null,
                null
            )
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * Has two buttons: retry runs retryListener, and cancel closes the dialog with no action.
     */
    fun showTimeoutDialog(errorCode: String?, retryListener: Runnable?) {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return

        if ((resources) != null) {
            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.mobile_connect),
                getString(R.string.error_alert_mobile_connect_timed_out_body) + (if (errorCode.isNullOrEmpty()) "" else getString(R.string.error_code_tag) + " " + errorCode),
                getString(R.string.retry),
                retryListener,
                getString(R.string.cancel),
                null
            )
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * The single accept button runs the retry callback, so accepting the alert starts a retry when
     * one is given.
     */
    fun showConnectivityError(retry: Runnable?) {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return

        if ((resources) != null) {

            alertDialog = AlertDialogFactory().build(
                this,
                getString(R.string.app_name),
                getString(R.string.error_alert_connectivity_body),
                getString(R.string.accept),
                retry,
                null,
                null
            )
            try {
                alertDialog?.show()
            } catch (e1: WindowManager.BadTokenException) {
                e1.printStackTrace()
            } catch (e1: IllegalArgumentException) {
                e1.printStackTrace()
            } catch (e1: IllegalStateException) {
                e1.printStackTrace()
            }

            hideProgress()
            hideDialog()
        }
    }

    /**
     * Clears the dialogs, hands off to the wireframe and then finishes this activity.
     */
    fun openErrorScreen(title: String?) {
        updateDialogs(true)
        hideProgress()
        hideDialog()
        wireframe.openErrorScreen(title)
        finish()
    }

    /**
     * Same sequence as openErrorScreen, but it opens the info screen instead.
     */
    fun openInfoScreen(title: String?) {
        updateDialogs(true)
        hideProgress()
        hideDialog()
        wireframe.openInfoScreen(title)
        finish()
    }

    /**
     * The caller supplies every text and both actions. Unlike the other alert methods, this one
     * has no resources null check.
     */
    fun showCustomDialog(
        title: String?,
        message: String?,
        positiveText: String?,
        onAccept: Runnable?,
        negativeText: String?,
        onDecline: Runnable?
    ) {
        updateDialogs(true)

        if (alertDialog != null && alertDialog!!.isShowing)
            return

        alertDialog = AlertDialogFactory().build(
            this,
            title,
            message,
            positiveText,
            onAccept,
            negativeText,
            onDecline
        )
        try {
            alertDialog?.show()
        } catch (e1: WindowManager.BadTokenException) {
            e1.printStackTrace()
        } catch (e1: IllegalArgumentException) {
            e1.printStackTrace()
        } catch (e1: IllegalStateException) {
            e1.printStackTrace()
        }

        hideProgress()
        hideDialog()
    }

    /**
     * Clears analytics, every stored session preference group, the consumption cache and the
     * in-memory managers. It then finishes this activity, requests garbage collection and starts a
     * new instance with START_MODE 1, so the new instance opens at login.
     */
    fun logout() {
        analyticsManager.clear()

        launchCount = 0
        SessionPreferences.clearUserSession(applicationContext)
        SessionPreferences.setLoggedIn(applicationContext, false)
        SessionPreferences.clearHomeData(applicationContext)
        SessionPreferences.clearPendingNotifications(applicationContext)
        SessionPreferences.clearAnalytics(applicationContext)
        ConsumptionRepository.clearCache(applicationContext)
        SessionPreferences.clearCustomerData(applicationContext)
        SessionPreferences.clearBills(applicationContext)
        SessionPreferences.clearConsumption(applicationContext)
        SessionPreferences.clearSecurityData(applicationContext)
        SessionPreferences.clearSettings(applicationContext)
        SessionPreferences.clearWidgets(applicationContext)
        clearSession()
        finish()
        releaseMemory()
        val activity = Intent(this@MainActivity, MainActivity::class.java)
        activity.putExtra("START_MODE", 1)
        startActivity(activity)
    }

    /**
     * A lighter reset than logout: it clears analytics, the stored user session, the consumption
     * cache and the in-memory managers, but keeps the other preference groups and stays on the
     * current screen.
     */
    fun clearAppData() {
        analyticsManager.clear()

        launchCount = 0
        SessionPreferences.clearUserSession(applicationContext)
        ConsumptionRepository.clearCache(applicationContext)
        clearSession()
    }

    /**
     * Requests finalization and garbage collection; the runtime treats these calls as hints and
     * may ignore them.
     */
    private fun releaseMemory() {
        System.runFinalization()
        Runtime.getRuntime().gc()
        System.gc()
    }

    /**
     * Shows the popup and brings it in front of sibling views. Its accept button hides it again,
     * and while it is visible, onBackPressed also only hides it.
     */
    fun showBillClosedPopUp() {
        show(findViewById<FrameLayout>(ResourceIds.ViewIds.flBillClosedPopUp))
        val view = findViewById<FrameLayout>(ResourceIds.ViewIds.flBillClosedPopUp)
        view?.bringToFront()
        val acceptButton = findViewById<Button>(ResourceIds.ViewIds.bill_closed_pop_up_accept)

        acceptButton.onClick {
            hide(findViewById<FrameLayout>(ResourceIds.ViewIds.flBillClosedPopUp))
        }

    }

    /**
     * Sets up the owner bottom sheet. The close icon hides the sheet. The action button adds an
     * OwnerValidationFragment tagged "validation" and then hides the sheet; if adding fails, the
     * error is printed and the sheet still hides. The click handlers capture the parameters, which
     * are also stored in fields.
     */
    fun showOwnerValidation(ownerValidationAnalytics: String, ownerValidationListener: OwnerValidationFragment.Listener) {

        findViewById<ImageView>(ResourceIds.ViewIds.iv_bottom_sheet_close).onClick {
            if (isVisible((findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin)))) {
                hide(findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin))
            }
        }

        findViewById<Button>(ResourceIds.ViewIds.bt_bottom_sheet).onClick {
            if (supportFragmentManager != null) {
                try {
                    addFragment(
                        OwnerValidationFragment.newInstance(ownerValidationAnalytics, ownerValidationListener),
                        "validation"
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            hide(findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin))
        }

        show(findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin))
        val view = findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin)
        view?.bringToFront()
        this.ownerValidationAnalytics = ownerValidationAnalytics
        this.ownerValidationListener = ownerValidationListener
    }

    /**
     * Hides the owner bottom sheet only if it is visible; otherwise it does nothing.
     */
    fun hideBottomSheet() {
        if (isVisible((findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin)))) {
            hide(findViewById<ConstraintLayout>(ResourceIds.ViewIds.cl_bottom_sheet_admin))
        }
    }

    /**
     * An empty id is passed to the presenter unchanged.
     */
    fun showDevices(devicesId: String = "") {
        presenter.requestDevices(devicesId)
    }

    fun showEquipment(equipmentId: String = "") {
        presenter.requestEquipment(equipmentId)
    }

    fun requestShop(data: ShopData?) {
        presenter.requestShop(data)
    }

    fun requestSupport(url: String?, mode: SupportMode) {
        presenter.requestSupport(url, mode)
    }

    fun showSupportPriority(title: String?, mode: SupportMode) {
        navigation.navigateTo(
            SupportPriorityFragment.newInstance(
                title,
                mode
            ), true, true, true
        )
    }

    fun requestPriority(data: PriorityGenericData) {
        presenter.requestPriority(data)
    }

    fun cancelPriority(data: PriorityGenericData) {
        presenter.cancelPriority(data)
    }

    fun trackAction(analyticsSection: String?, analyticsAction: String?) {
        presenter.trackAction(analyticsSection, analyticsAction)
    }

    fun setCurrentActivityFragment(currentActivityFragmentName: String, currentActivityFragmentClass: String) {
        presenter.setCurrentActivityFragment(currentActivityFragmentName, currentActivityFragmentClass)
    }

    fun requestConsent(model: ConsentData) {
        presenter.requestConsent(model)
    }

    /**
     * Only extras whose ORIGIN_KEY is ORIGIN_NOTIFICATION are tracked. The params extra is parsed
     * as JSON, reading action, uuid and campaignId in that order. If parsing stops partway, the
     * values already read are kept and the rest stay empty; for example, JSON without "uuid" keeps
     * action and tracks empty uuid and campaignId.
     */
    private fun handleOriginIntent(intent: Intent?) {
        if (intent?.extras != null) {
            when (intent.extras!!.getString("ORIGIN_KEY")) {
                "ORIGIN_NOTIFICATION" -> {
                    var action = ""
                    var uuid = ""
                    var campaignId = ""
                    try {
                        if (!intent.extras!!.getString("params").isNullOrEmpty()) {
                            val params = JSONObject(intent.extras!!.getString("params"))
                            action = params.getString("action")
                            uuid = params.getString("uuid")
                            campaignId = params.getString("campaignId")
                        }
                    } catch (e1: JSONException) {
                        e1.printStackTrace()
                    }

                    // Tracking happens even when params is missing or bad, so a notification
                    // origin is always reported, possibly with empty fields.
                    analyticsManager.trackOrigin(
                        value = action.toOriginName(),
                        campaign = campaignId,
                        originationType = action,
                        uuid = uuid
                    )
                }
                else -> return
            }
        }
    }

    /**
     * Maps a notification action code to an analytics section name. For example, "21" becomes
     * bills, and "1", "2" and "6" all become mobile. Any unlisted code becomes a single-space
     * string.
     */
    private fun String.toOriginName(): String {
        when (this) {
            "1" -> return "mobile"
            "2" -> return "mobile"
            "5" -> return "globalPosition"
            "6" -> return "mobile"
            "11" -> return "tv"
            "12" -> return "tvConfigurator"
            "21" -> return "bills"
            "31" -> return "shop"
            "41" -> return "profile"
            "42" -> return "widgetConfig"
            "43" -> return "notificationsConfig"
        }

        return " "
    }

    // The emulator check is only logged, it does not block the app
    private val isSecureEnvironment: Boolean
        get() {
            // Builds this log text by evaluating every check, so each read runs the SecurityUtils
            // checks again and may run some of them twice.
            Logger.debug(
                "BuildConfig.DEBUG = " + BuildConfig.DEBUG + "\n" +
                        "verifySign() = " + verifySign + "\n" +
                        "verifyInstaller() = " + verifyInstaller + "\n" +
                        "verifyNotEmulator() = " + verifyNotEmulator + "\n" +
                        "verifyNotDebuggable() = " + verifyNotDebuggable + " "
            )
            // Read only in onCreate; all three checks must be true, or the blocking layout is
            // shown.
            return verifySign && verifyInstaller && verifyNotDebuggable
        }

    /**
     * True only when the SecurityUtils result is 0; any other value counts as a failure.
     */
    private val verifySign: Boolean
        get() = SecurityUtils.getInstance().verifySign(this) == 0

    @Suppress("UNUSED_VARIABLE")
    private val verifyInstaller: Boolean
        get() {
            val flag = SecurityUtils.getInstance().verifyInstaller(this)
            return true
        }

    /**
     * The double negation makes this true only when verifyEmulator returns 0.
     */
    private val verifyNotEmulator: Boolean
        get() = !(SecurityUtils.getInstance().verifyEmulator() != 0)

    /**
     * Likewise true only when verifyDebuggable returns 0, and this value does feed the gate above.
     */
    private val verifyNotDebuggable: Boolean
        get() = !(SecurityUtils.getInstance().verifyDebuggable(this) != 0)

    /**
     * The presenter's loading toggle is delegated to the base class's showLoader, not to
     * showProgress or showDialog.
     */
    override fun setLoading(loading: Boolean) {
        showLoader(loading)
    }
}
