/*
 * Drives the eSIM flow screen's toolbar, progress button and title from an EsimFlowState.
 * applyTopBar swaps in a fresh Toolbar and installs it as the support action bar. It then either
 * shows the toolbar with a home or close button or hides it. renderButtonState syncs the
 * ProgressButton for Content and ResolvableError states. renderTitle sets a string resource as the
 * title of the toolbar found under the action bar id.
 */
package unnamed

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import com.lordalin.mistica.button.ProgressButton
import com.elrefen.esim.ui.EsimFlowActivity
import com.elrefen.esim.ui.HomeButton

class EsimFlowViewRenderer(
    private val viewModelProvider: EsimInstallViewModel.Dependencies,
    private val esimFlowFeedbackRenderer: NavBarComposables,
    private val esimFlowContentRenderer: SettingsHolder,
    private val feedbackProvider: FeedbackProvider2,
    private val startResolvableErrorActivity: EsimResolutionLauncher,
    private val resourceProvider: ResourceProvider
) {
    var screenViewModel: EsimInstallViewModel? = null

    var onRetry: (() -> Unit)? = null

    fun applyTopBar(state: EsimFlowState, activity: EsimFlowActivity) {
        // The status bar is first tinted with the top bar text colour; the hidden-toolbar branch
        // below overrides this with the theme text colour.
        applyStatusBarColor(activity, resolveColorAttr(activity, R.attr.topBarTextColor))

        activity.replaceView<Toolbar>(R.id.action_bar, R.layout.toolbar).apply {
            // A null titleResId gives a single space, and any non-null id gives the fixed eSIM
            // status bar title string.
            val statusBarTitle = if (state.titleResId == null) {
                " "
            } else {
                activity.getString(R.string.esim_flow_statusbar_title)
            }
            title = statusBarTitle

            activity.setSupportActionBar(this)

            if (state.homeButton != HomeButton.HIDDEN) {
                visibility = View.VISIBLE
                activity.homeButtonShown = true
                // True only for HomeButton.CLOSE; every other visible kind passes false.
                val isCloseButtonVisible = state.homeButton == HomeButton.CLOSE
                activity.showHomeButton(R.attr.topBarTextColor, isCloseButtonVisible)
            } else {
                applyStatusBarColor(activity, resolveColorAttr(activity, themeTextColor(activity)))
                visibility = View.GONE
            }
        }
    }

    fun renderButtonState(state: EsimFlowState, activity: EsimFlowActivity) {
        // Content and ResolvableError get identical handling, and all other states leave the
        // button untouched.
        when (state) {
            is EsimFlowState.Content -> {
                val buttonVO = state.buttonVO
                activity.findViewById<ProgressButton>(R.id.esim_flow_button).apply {
                    // d() runs only when j differs from buttonVO.inProgress, for example
                    // inProgress true with j false, or inProgress false with j true. When the two
                    // already agree, nothing is called, and the loading text is set only while in
                    // progress.
                    if (buttonVO.inProgress) {
                        setLoadingText(buttonVO.text)
                        if (!j) {
                            d()
                        }
                    } else {
                        if (j) {
                            d()
                        }
                    }
                }
            }
            is EsimFlowState.ResolvableError -> {
                // Same toggling rule as the Content branch.
                val buttonVO = state.buttonVO
                activity.findViewById<ProgressButton>(R.id.esim_flow_button).apply {
                    if (buttonVO.inProgress) {
                        setLoadingText(buttonVO.text)
                        if (!j) {
                            d()
                        }
                    } else {
                        if (j) {
                            d()
                        }
                    }
                }
            }
            is EsimFlowState.GenericError,
            EsimFlowState.Ended,
            is EsimFlowState.MaxRetriesError -> {
                // noop
            }
            is EsimFlowState.Success -> {
                // noop
            }
        }
    }

    fun renderTitle(
        @StringRes title: Int?,
        activity: FragmentActivity
    ) {
        activity.findViewById<Toolbar>(R.id.action_bar).apply {
            // A null title clears the toolbar title to an empty string, not the single space
            // applyTopBar uses.
            if (title != null) {
                setTitle(resourceProvider[title])
            } else {
                setTitle("")
            }
        }
    }
}
