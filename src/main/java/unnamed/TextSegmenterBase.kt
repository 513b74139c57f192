package unnamed

import com.elrefen.commons.analytics.Screen

/**
 * Base of the loyalty subscription flow's view models. fieldCount is how many form fields the flow
 * observes. The primary button sends the context data the subclass builds from its fields.
 */
abstract class TextSegmenterBase(@JvmField val fieldCount: Int) {

    /** Label of the button that moves the flow on. */
    abstract val nextButtonTextRes: Int

    abstract val subscriptionFlowAnalyticsTracker: FinalErrorAnalytics

    /** The screen the flow shows now, for tracking. */
    abstract val currentScreen: Screen

    /** Receives the data to subscribe with when the primary button is tapped. */
    abstract val onSendSubscriptionData: (ContextData) -> Unit

    val analytics: FinalErrorAnalytics
        get() = subscriptionFlowAnalyticsTracker

    abstract fun buildContextData(): ContextData

    abstract fun getObservedProperties(): List<ObservableProperty<*>>

    open fun onPrimaryButtonTapped() {
        onSendSubscriptionData(buildContextData())
    }

    /** True when the back press was handled by the flow itself; none is by default. */
    open fun onBackPressed(): Boolean = false
}
