package unnamed

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.elrefen.apprating.ui.viewmodel.AppRatingStarsDialogViewModel
import javax.inject.Provider

/**
 * State of the star-rating screen. Sending hands the chosen rating to the rating dialog's view
 * model, which runs the positive callback for ratings at or above [threshold] and the negative one
 * for lower ones, and sends the rating to the backend; then [stars] is set to the rating.
 */
class AppRatingStarsViewModel(
    val appRatingKey: String,
    val config: AppRatingAnalytics,
    val responseProvider: Provider<AppRating?>,
    val startup: Lazy<StartupCoordinator>,
    val dialogViewModel: AppRatingStarsDialogViewModel,
    private val linkOpener: LinkOpener
) {
    var selectedStars = 0
    val sendEnabled = ObservableBoolean(false)
    val stars = ObservableInt(0)
    var originEvent: String? = null
    var triggerEvent: String? = null
    var threshold: Int
        get() = dialogViewModel.threshold
        set(value) {
            dialogViewModel.threshold = value
        }
    var positiveCallback: () -> Unit
        get() = dialogViewModel.positiveAction
        set(value) {
            dialogViewModel.positiveAction = value
        }
    var negativeCallback: () -> Unit
        get() = { dialogViewModel.negativeAction(triggerEvent) }
        set(value) {
            dialogViewModel.negativeAction = { value() }
        }

    fun openPositiveUrl(response: AppRating) = linkOpener.open(response.positiveUrl)

    fun openNegativeUrl(response: AppRating) = linkOpener.open(response.negativeUrl)

    fun onSend() {
        dialogViewModel.stars = selectedStars
        dialogViewModel.feedbackText = triggerEvent
        dialogViewModel.onSend()
        stars.set(selectedStars)
    }
}
