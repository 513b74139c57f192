package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import javax.inject.Provider

/**
 * State of the star-rating screen. Sending sets [stars] to the chosen rating: ratings at or above
 * [threshold] run the positive callback, lower ones the negative one.
 */
class AppRatingStarsViewModel(
    private val context: Context,
    val appRatingKey: String,
    val config: AppRatingTracking,
    val responseProvider: Provider<AppRating?>,
    val startup: Lazy<StartupCoordinator>
) {
    var selectedStars = 0
    val sendEnabled = ObservableBoolean(false)
    val stars = ObservableInt(0)
    var originEvent: String? = null
    var triggerEvent: String? = null
    var threshold = 1
    var positiveCallback: () -> Unit = {}
    var negativeCallback: () -> Unit = {}

    fun openPositiveUrl(response: AppRating) = openUrl(response.positiveUrl)

    fun openNegativeUrl(response: AppRating) = openUrl(response.negativeUrl)

    fun onSend() {
        if (selectedStars >= threshold) {
            positiveCallback()
        } else {
            negativeCallback()
        }
        stars.set(selectedStars)
    }

    private fun openUrl(url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
