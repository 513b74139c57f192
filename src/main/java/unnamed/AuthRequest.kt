/*
 * Base screen that gets its collaborators by injection, reads intent extras when created and on
 * each new intent, and only then builds its message handler. Resume and pause flip the resumed
 * flag, which controls the progress dialog that start() shows and that stop() and onDestroy hide.
 * Home, system back and Tab presses go to injected listeners or to a focus search. Activity
 * results go to registry first, and permission results are reported under short category names.
 * The home button and close icon are set up by setupActionBar, which needs setSupportActionBar to
 * have run; after markFinishing, Home runs the finish handler.
 */
package unnamed

import android.Manifest
import android.app.ProgressDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.elrefen.messenger.ui.ScreenTransitionController
import com.elrefen.messenger.ui.activity.MainActivity
import javax.inject.Inject

/**
 * Subclasses change behaviour by overriding readIntentExtras, getContainerId,
 * shouldShowBackButton, isMainActivity, getFinishHandler and restartApp. Of the implemented
 * interfaces, start and stop map to the loading dialog, and refresh and onRestartRequested map to
 * a full app restart.
 */
abstract class AuthRequest : LocalizedActivity(),
    Handler.Callback, RegionRenderer, Refreshable2, Lifecycle2, AppRestartHandler {

    @Inject
    lateinit var screenTransitionController: ScreenTransitionController

    @Inject
    lateinit var stateHolder: ReceiverRegistry

    @Inject
    lateinit var handlerFactory: HandlerFactory

    @Inject
    lateinit var showSimpleFeedbackDialog: FeedbackProviderHolder

    @Inject
    lateinit var closeAllActivitiesAndRestartActionCommand: CloseAllActivitiesAction

    @Inject
    lateinit var getCapturedPhotoInternalUri: ConnectivityDiagnosticsManager<CapturedPhotoState>

    @Inject
    lateinit var resourceProviderForBaseActivity: ResourceProvider2

    @Inject
    lateinit var progressDialogProviderForBaseActivity: HexUtils

    @Inject
    lateinit var connectivityDiagnosticsManagerForBaseActivity: ConnectivityDiagnosticsManager<ConnectivityDiagnostics>

    @Inject
    lateinit var homeButtonClickListener: ChangeListener

    @Inject
    lateinit var systemBackClickListener: SystemBackClickListener

    @Inject
    lateinit var permissionsRequestResultListener: PermissionsRequestResultListener

    @Inject
    lateinit var getHomeActionContentDescription: ContextHolder16

    /**
     * Where the screens that track themselves report their screen views.
     */
    @Inject
    lateinit var screenAwareView: ScreenAwareView

    /**
     * True between onResume and onPause. showProgressDialog shows nothing while it is false, so a
     * dialog requested on a paused screen is dropped, not queued.
     */
    var resumed = false

    /**
     * Whether the action bar's home button gets the "previous screen" description; read by
     * shouldShowBackButton.
     */
    var showBackButton = true

    /**
     * Set by a screen once its toolbar is the support action bar; applyTopBarStyle does nothing
     * before that.
     */
    var toolbarInitialized = false

    /**
     * The app-wide broadcast registry, the one the injectors put in stateHolder.
     */
    val localBroadcastManager: ReceiverRegistry
        get() = stateHolder

    /**
     * The activity results this screen waits for, by request key; requestCounter makes each key
     * registered from here unique.
     */
    @JvmField
    val registry = ResultRegistry()
    @JvmField
    val requestCounter = java.util.concurrent.atomic.AtomicInteger()

    /**
     * Built in onCreate by handlerFactory from this screen. Because it is lateinit, reading it
     * before then throws.
     */
    private lateinit var baseHandler: BaseHandler
    /**
     * Set only by markFinishing. Once it is true, Home runs getFinishHandler instead of being
     * passed to super.
     */
    private var finishing = false
    /**
     * Holds the refresh flag of the last setupActionBar call and is passed to
     * homeButtonClickListener on each Home tap.
     */
    private var closeIconTinted = false
    /**
     * The last dialog created by showProgressDialog, or null until the first one.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Fills this screen's members from its injector unless that has run: super.onCreate injects
     * every screen, so a call after it injects nothing twice.
     */
    protected fun inject() {
        // A non-null presenter marks this screen as already injected, so the members are not set a
        // second time.
        if (presenter == null) {
            presenter = createInjector(with(Preconditions3) { getInjectionComponent() })
            @Suppress("UNCHECKED_CAST")
            (presenter as ValueSink<Any>).accept(this)
        }
    }

    /**
     * Empty by default. Subclasses override it to read extras from whichever intent started or
     * reached the screen.
     */
    protected open fun readIntentExtras(intent: Intent) {

    }

    protected open fun getContainerId() = android.R.id.content

    fun getResourceProvider(): ResourceProvider2 = resourceProviderForBaseActivity

    protected open fun shouldShowBackButton() = showBackButton

    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityThemeHelper.apply(this)
        super.onCreate(savedInstanceState)
        // This runs before baseHandler is assigned, so readIntentExtras must not touch baseHandler
        // or the lateinit will throw. It is called again from onNewIntent for later intents.
        readIntentExtras(intent)
        baseHandler = handlerFactory.create(this)
    }

    override fun onDestroy() {
        // Dismisses any showing loading dialog before the activity is torn down, so it does not
        // outlive its window.
        hideProgressDialog()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        readIntentExtras(intent)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when {

            // Only the key-down of Back is forwarded to the listener. The branch then falls
            // through to super.onKeyDown, so the default back handling still runs.
            event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK -> {
                systemBackClickListener.onSystemBackClick()
            }

            // Tab moves focus only on the main screen. The walk starts at the focused view itself
            // and climbs parents, using the first focusable, enabled, shown view whose focus
            // search finds something. For example, focus inside a disabled row skips the row and
            // searches from its first qualifying ancestor.
            keyCode == KeyEvent.KEYCODE_TAB && isMainActivity() -> {
                // Moves forward unless the event exists and Shift is held, so a null event counts
                // as forward.
                val isMovingForward = !(event != null && event.isShiftPressed)
                // Walks up from the focused view and moves focus to the next or previous focusable view
                val nextFocusableView = generateSequence(currentFocus) { view -> view.parent as? View }
                    .filter { view -> view.isFocusable && view.isEnabled && view.isShown }
                    .mapNotNull { view ->
                        view.focusSearch(if (isMovingForward) View.FOCUS_FORWARD else View.FOCUS_BACKWARD)
                    }
                    .firstOrNull()
                    ?.takeIf { it != currentFocus }

                // A search that lands back on the focused view counts as no result, so nothing is
                // requested.
                nextFocusableView?.requestFocus()

                // Consumes Tab only when focus moved. Otherwise it returns false without calling
                // super, and this includes the case where no view has focus.
                return nextFocusableView != null
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            // The listener hears every Home tap, whether or not the screen is finishing, together
            // with the refresh flag of the last action bar setup.
            homeButtonClickListener.onChanged(closeIconTinted)

            if (finishing) {
                getFinishHandler().start()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // registry gets the first chance at the result. Only results it does not claim reach the
        // superclass.
        if (!registry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Diagnostics are paused on every screen, while onStart starts them only on screens that
        // are not a SupportAuthRequest.
        connectivityDiagnosticsManagerForBaseActivity.value.onPause()
        resumed = false
    }

    override fun onResume() {
        super.onResume()
        resumed = true
    }

    override fun onStart() {
        super.onStart()

        if (this !is SupportAuthRequest) {
            connectivityDiagnosticsManagerForBaseActivity.value.onStart()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Each permission becomes a pair of category and granted flag, and permissions with no
        // category are dropped. For example, CAMERA and READ_SMS with GRANTED and DENIED give only
        // ("camera", true). Any result other than PERMISSION_DENIED counts as granted.
        permissionsRequestResultListener.trackPermissions(
            permissions
                .mapIndexed { index, permission ->
                    when {
                        permission == Manifest.permission.WRITE_EXTERNAL_STORAGE -> "gallery"
                        permission == Manifest.permission.CAMERA -> "camera"
                        permission == Manifest.permission.READ_CONTACTS -> "contacts"
                        permission == Manifest.permission.ACCESS_COARSE_LOCATION
                            || permission == Manifest.permission.ACCESS_FINE_LOCATION ->
                            "location"
                        // Background location gets a category only on Android Q and later. On
                        // older versions its pair is dropped.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                            && permission == Manifest.permission.ACCESS_BACKGROUND_LOCATION ->
                            "background_location"
                        permission == Manifest.permission.RECORD_AUDIO -> "microphone"
                        permission == Manifest.permission.READ_PHONE_STATE -> "telephone"
                        // The notification permission gets a category only on Android 13
                        // (TIRAMISU) and later.
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && permission == Manifest.permission.POST_NOTIFICATIONS -> "push"
                        else -> null
                    } to (grantResults[index] != PackageManager.PERMISSION_DENIED)
                }.filter { it.first != null }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The captured photo state is saved only when it is Parcelable. Any other state, or null,
        // is not written.
        val photoUriInDB = getCapturedPhotoInternalUri.value.state as? android.os.Parcelable
        if (photoUriInDB != null) {
            outState.putParcelable(PHOTO_URI_IN_DB, photoUriInDB)
        }

        super.onSaveInstanceState(outState)
    }

    override fun start() {
        showProgressDialog()
    }

    override fun stop() {
        hideProgressDialog()
    }

    /**
     * Restarts the whole app, the same as onRestartRequested.
     */
    override fun refresh() {
        restartApp()
    }

    fun showErrorDialog(title: String, message: String, finish: Boolean) {
        // No dialog is built once the activity is finishing.
        if (!isFinishing) {
            AlertDialog.Builder(this)
                .apply {
                    setTitle(title)
                        .setMessage(message)
                        .setCancelable(false)
                        .setPositiveButton(
                            R.string.dialog_generic_option_ok
                        ) { _, _ ->
                            if (finish) {
                                // The dialog cannot be cancelled, so OK is the only way to close
                                // it. With finish true, OK also closes the screen.
                                finish()
                            }
                        }
                }
                .show()
        }
    }

    protected fun showProgressDialog(message: String, cancelable: Boolean) {
        // A request is ignored while a dialog is already showing, and also while the screen is not
        // resumed.
        val isProgressDialogShowed = (progressDialog?.isShowing ?: false)
        if (!isProgressDialogShowed && resumed) {
            // Each shown dialog is a fresh one from the injected provider and replaces the stored
            // reference. Being indeterminate, it shows no progress value.
            progressDialog = progressDialogProviderForBaseActivity.create(this).apply {
                setMessage(message)
                setTitle("")
                isIndeterminate = true
                setTitle("")
                setCancelable(cancelable)
                show()
            }
        }
    }

    fun hideProgressDialog() {
        // Dismisses only a dialog that is showing. The reference is kept.
        if ((progressDialog?.isShowing == true)) {
            progressDialog?.dismiss()
        }
    }

    protected fun setupActionBar(iconColor: Int?, refresh: Boolean = true) {
        // Without a support action bar this block is skipped and the elvis below throws, so a
        // toolbar must be set first.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            if (shouldShowBackButton()) {
                getHomeActionContentDescription.context
                    .getString(R.string.go_previous_screen)
                    .let { setHomeActionContentDescription(it) }
            }

            // With refresh false, the toolbar's current indicator is kept. With refresh true, it
            // is replaced by the close icon.
            if (refresh) {
                val icnClose = R.drawable.icn_close_white
                // If the drawable cannot be loaded, the resource id is set as the indicator with
                // no tint.
                ContextCompat.getDrawable(this@AuthRequest, icnClose)
                    ?.apply {
                        if (iconColor != null) {
                            // The colour value comes from ColorResolver.resolve with this
                            // activity. A null iconColor clears any tint instead.
                            setTint(ColorResolver.resolve(
                                this@AuthRequest,
                                iconColor
                            ))
                        } else {
                            setTintList(null)
                        }
                        setHomeAsUpIndicator(this)
                    }
                    ?: setHomeAsUpIndicator(icnClose)
            }
        } ?: throw RuntimeException(
            "Action bar has not been set. " +
                "Please add a toolbar with setSupportActionBar method " +
                "before calling this method."
        )
        // Recorded even when refresh is false, so the next Home tap reports false to the listener.
        closeIconTinted = refresh
    }

    fun showProgressDialog() {
        // Uses the generic loading message and lets the user cancel the dialog.
        showProgressDialog(resourceProviderForBaseActivity.getString(R.string.generic_loading), true)
    }

    /**
     * Sets the toolbar as the support action bar and enables its home button, keeping the home
     * indicator the toolbar has.
     */
    fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        setupActionBar(iconColor = null, refresh = false)
    }

    /**
     * Sets up the action bar's home button: iconColor (a colour attribute, or null for no tint)
     * tints the close icon when refresh is true. Needs a support action bar, or it throws.
     */
    fun updateNavigation(iconColor: Int?, refresh: Boolean) {
        setupActionBar(iconColor, refresh)
    }

    /**
     * Tints the top bar's close icon with the colour attribute topBarColor, once the toolbar is
     * initialized.
     */
    fun applyTopBarStyle(topBarColor: Int?, refresh: Boolean) {
        if (toolbarInitialized) {
            setupActionBar(topBarColor, refresh)
        }
    }

    /**
     * Closes the screen reporting RESULT_OK to the one that started it.
     */
    fun finishWithOkResult() {
        setResult(android.app.Activity.RESULT_OK)
        finish()
    }

    /**
     * After this, Home runs getFinishHandler and the indicator is left untouched. The action bar
     * must already be set, because setupActionBar throws otherwise.
     */
    protected fun markFinishing() {
        finishing = true
        setupActionBar(iconColor = null, refresh = false)
    }

    /**
     * Decides whether onKeyDown handles Tab focus moves.
     */
    protected open fun isMainActivity(): Boolean = this is MainActivity

    /**
     * What Home runs once the screen is marked finishing: by default it closes the screen.
     */
    protected open fun getFinishHandler(): Lifecycle2 = object : Lifecycle2 {
        override fun start() = finish()
        override fun stop() {}
    }

    open fun restartApp() {
        // Both refresh and onRestartRequested go through this method, so an override changes both
        // restart paths.
        closeAllActivitiesAndRestartActionCommand.run()
    }

    override fun onRestartRequested() {
        restartApp()
    }

    /**
     * Returns false for every message, leaving each one unhandled here.
     */
    override fun handleMessage(message: Message) = false

    override fun drawRegion(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes negativeOptionTextId: Int,
        @StringRes positiveOptionTextId: Int,
        negativeOptionCallback: TapjackDialogClickListener,
        positiveOptionCallback: DialogDismissListener
    ) {
        // Builds a non-cancelable dialog with the given title, message and buttons. The positive
        // button passes the dialog to positiveOptionCallback.onDismiss and ignores which button
        // was clicked. TypeUtils.hideDialogButtons receives the object last, after everything is
        // set.
        showSimpleFeedbackDialog.provider.create(title).apply {
            setMessage(message)
            setNegativeButton(negativeOptionTextId, negativeOptionCallback)
            setPositiveButton(positiveOptionTextId) { dialog, _ -> positiveOptionCallback.onDismiss(dialog) }
            setCancelable(false)
            TypeUtils.hideDialogButtons(this)
        }
    }

    private companion object {
        /**
         * The Bundle key under which onSaveInstanceState stores the captured photo state.
         */
        private const val PHOTO_URI_IN_DB = "photo_uri_in_db"
    }
}
