/*
 * Closes the screen behind the context. finishActivity casts the context to Activity, so any other
 * context throws ClassCastException.
 */
package unnamed

import android.app.Activity
import android.content.Context

class LoyaltySubscriptionNavigator(
    val context: Context,
    private val getOpenLoyaltySubscriptionFlowIntent: WidgetSubscriptionStorageHolder
) {
    fun finishActivity() {
        (context as Activity).finish()
    }
}
