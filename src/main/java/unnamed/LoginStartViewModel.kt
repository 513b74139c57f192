package unnamed

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.elrefen.messenger.global.novum.ui.action.GatherStartScreenNativeConsentsIfNeeded
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity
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

    fun gatherConsentsIfNeeded() {
        gatherStartScreenNativeConsentsIfNeeded.gatherNativeConsents()
    }

    /**
     * Stops showing errors for an earlier setup and hides the legal links until they arrive again.
     */
    fun resetState() {
        errorFeedbackJob?.cancel()
        errorFeedbackJob = null
        legalLinksVisibility.set(View.GONE)
    }
}
