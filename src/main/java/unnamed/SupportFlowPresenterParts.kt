package unnamed

import android.content.DialogInterface
import androidx.annotation.StringRes
import com.elrefen.support.supportflow.data.SupportFlowTrackingData
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView

/** The tracking of a step, for its view model; a step without tracking gives empty names. */
fun toEventTrackingViewModel(tracking: SupportFlowTrackingData?): SupportFlowEventTrackingViewModel =
    SupportFlowEventTrackingViewModel(
        tracking?.screenName.orEmpty(),
        tracking?.category.orEmpty(),
        tracking?.action.orEmpty(),
        tracking?.label
    )

/** Sends the support flow's events to the app's analytics. */
class SupportFlowEventTracker(@JvmField val analyticsTracker: AnalyticsTracker3)

/** The work the support flow screen has subscribed to, ended with the screen. */
class SupportFlowSubscriptions {
    private val disposables = ArrayList<Disposable2>()

    fun add(disposable: Disposable2) {
        disposables.add(disposable)
    }

    fun dispose() {
        disposables.forEach { it.dispose() }
        disposables.clear()
    }
}

/** Opens the support chat. */
interface SupportChatNavigator {
    fun openChat()
}

/** The cancel dialog of the support flow was dismissed without a choice: the flow stays on its step. */
class CancelDialogListener(private val presenter: SupportFlowPresenter) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface) {}
}

/** Tracks why the support chat could not start. */
interface SupportChatErrorTracker {
    fun trackErrorDueToNoConnectivity()

    fun trackErrorDueToCustomerCareChatNotInOfficeHours()

    fun trackErrorDueToCustomerCareChatNotAvailable()
}

/** The customer care's office hours, as text. */
interface OfficeHoursProvider {
    fun getOfficeHoursText(): String
}

/** Tells the user why the support chat could not start. */
class SupportChatErrorHandler(
    @JvmField val errorTracker: SupportChatErrorTracker,
    @JvmField val resourceProvider: ResourceProvider,
    @JvmField val officeHoursProvider: OfficeHoursProvider
) {
    fun trackNotAvailableDueToCustomerCareNotInOfficeHours(view: SupportFlowView, @StringRes titleId: Int, @StringRes messageId: Int) {
        view.showDialog(resourceProvider.getString(titleId), resourceProvider.getString(messageId))
    }
}
