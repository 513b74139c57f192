package unnamed

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrefen.messenger.global.novum.ui.action.GatherStartScreenNativeConsentsIfNeeded
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity
import com.elrefen.messenger.openarea.ui.OpenAreaActivationActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * View model of the login start screen: what its content scene shows (title, subtitle, start
 * button, terms and legal links), whether it is compact, loading or failed, and the login errors
 * it reports to the user.
 */
class LoginStartViewModel(
    val stringProvider: ResourceProvider,
    val launcher: CoroutineScope,
    val analytics: AnalyticsTracker,
    private val openAreaConfigRepository: OpenAreaConfigProvider,
    private val networkStatus: NetworkStatus,
    val tracking: AnalyticsTracker,
    private val gatherStartScreenNativeConsentsIfNeeded: GatherStartScreenNativeConsentsIfNeeded,
    private val loginNavigator: LoginNavigator,
) {
    val showContent = ObservableBoolean()
    val compactMode = ObservableBoolean()
    val showProgress = ObservableBoolean()
    val showError = ObservableBoolean()
    val showTitle = ObservableBoolean()
    val showSubtitle = ObservableBoolean()
    val showFooter = ObservableBoolean()
    val startNowButtonVisible = ObservableBoolean()
    val showLinkedTocMessage = ObservableBoolean()
    val startButtonText = ObservableField<String>()
    val legalLinks = ObservableField<List<LegalLink>>()
    val legalLinksVisibility = ObservableInt(View.GONE)

    /**
     * Login errors waiting to be shown; the screen collects them while it is set up.
     */
    val loginErrors = MutableSharedFlow<LoginError>(extraBufferCapacity = 1)

    /**
     * The collection of [loginErrors] the screen started last; null before the first setup.
     */
    var errorFeedbackJob: Job? = null

    /**
     * The start button: the login loader starts a login in the default mode (it asks for the login
     * configuration and opens the OpenID Connect page), reusing a loader already open.
     */
    fun onStartClicked() {
        val activity = loginNavigator.activity
        val intent = Intent(activity, LoginLoaderActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        activity.startActivity(intent)
    }

    /**
     * What the open area entry does: nothing by default, start the open area's activation, or
     * open the non-clients link.
     */
    val openAreaState = ObservableField<OpenAreaState>(OpenAreaState.Default.INSTANCE)

    /** The collection of the open area config the screen started last. */
    var openAreaJob: Job? = null

    /**
     * Follows the open area config the backend sends: switched on, the entry starts the
     * activation; off with a non-clients URL, it opens that URL; otherwise it stays hidden. The
     * entry is the secondary button.
     */
    suspend fun observeOpenArea() {
        openAreaConfigRepository.configState.collect { config ->
            val state = when {
                config !is OpenAreaState -> OpenAreaState.Default.INSTANCE
                config.isEnabled -> OpenAreaState.Activation(config.nonClientsUrl)
                !config.nonClientsUrl.isNullOrEmpty() -> OpenAreaState.Link(config.nonClientsUrl)
                else -> OpenAreaState.Default.INSTANCE
            }
            openAreaState.set(state)
            startNowButtonVisible.set(state !is OpenAreaState.Default)
        }
    }

    /**
     * Without a connection the error is shown. Activation starts its own activity and closes this
     * screen; Link opens a URL; any other state does nothing.
     */
    fun onOpenAreaClicked() {
        if (!networkStatus.isConnected) {
            loginErrors.tryEmit(LoginError.NOT_CONNECTED)
            return
        }
        val state = openAreaState.get()
        if (state is OpenAreaState.Activation) {
            val activity = loginNavigator.activity
            activity.startActivity(Intent(activity, OpenAreaActivationActivity::class.java))
            loginNavigator.finish()
        } else if (state is OpenAreaState.Link) {
            loginNavigator.openUri(state.url)
        }
    }

    fun gatherConsentsIfNeeded() {
        gatherStartScreenNativeConsentsIfNeeded.gatherNativeConsents()
    }

    /**
     * Stops showing errors for an earlier setup and hides the legal links until they arrive again.
     */
    fun resetState() {
        errorFeedbackJob?.cancel()
        errorFeedbackJob = null
        openAreaJob?.cancel()
        openAreaJob = null
        legalLinksVisibility.set(View.GONE)
    }
}
