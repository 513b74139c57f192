/*
 * On a click, logs a link-type user_interaction event labelled with the button text. It then shows
 * the whole body text and hides the secondary button.
 */
package unnamed

import android.view.View
import android.widget.Button
import com.elrefen.kindred.ui.KindredSetupActivity

class SetupButtonClickListener2(
    private val activity: KindredSetupActivity,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.analyticsTracker
            .tracker
            .trackEvent(
                EventFactory.create(
                    "user_interaction",
                    InteractionEvent(
                        Interaction.InteractionType.Link,
                        (v as Button).text.toString(),
                    )
                )
            )
        activity.binding.bodyText.maxLines = Int.MAX_VALUE
        activity.binding.secondaryButton.visibility = View.GONE
    }
}
