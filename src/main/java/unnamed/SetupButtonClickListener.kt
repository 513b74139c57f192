/*
 * Tracks a primary-button interaction labelled with the tapped button's text, then checks that the
 * SDK is present and reports the accessibility configuration screen.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.elrefen.commons.analytics.Screen
import com.elrefen.kindred.ui.KindredSetupActivity

/**--- Setup buttons click listener ---*/
class SetupButtonClickListener(
    private val activity: KindredSetupActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val analyticsTracker = activity.analyticsTracker
        // Throws if the view is null or not a Button.
        val button = view as Button
        val buttonText = button.text.toString()
        val eventScreen = "user_interaction"

        val payload = InteractionEventData(
            com.elrefen.statistics.analytics.domain.AnalyticsEvent.ComponentType.PrimaryButton,
            buttonText
        )
        analyticsTracker.tracker.track(EventFactory.create(eventScreen, payload))
        // Fails early if the SDK has not been injected yet
        activity.kindredSdk
        // Runs only after the tracking and SDK access above succeed.
        activity.screenAwareView.trackScreen(Screen.KINDRED_ACCESSIBILITY_PAGE_CONFIGURATION)
    }
}
